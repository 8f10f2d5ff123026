package app.codec

/** The byte strings among which a source's `select` picks the one that its next bytes start with. */
class Options(val byteStrings: List<ByteString>) {
    companion object {
        @JvmStatic
        fun of(vararg byteStrings: ByteString): Options = Options(byteStrings.toList())
    }
}
