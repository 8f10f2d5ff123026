/*
 * Holds byte strings. of copies its varargs into a list and can be called statically from Java.
 */
package app.codec

/** The byte strings among which a source's `select` picks the one that its next bytes start with. */
class Options(val byteStrings: List<SizedResource>) {
    companion object {
        @JvmStatic
        fun of(vararg byteStrings: SizedResource): Options = Options(byteStrings.toList())
    }
}
