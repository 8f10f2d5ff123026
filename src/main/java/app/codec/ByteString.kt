package app.codec

/** An immutable run of bytes. */
class ByteString(private val data: ByteArray) {
    /** Number of bytes. */
    fun size(): Int = data.size

    operator fun get(index: Int): Byte = data[index]

    /** A copy of the bytes. */
    fun toByteArray(): ByteArray = data.copyOf()

    override fun equals(other: Any?): Boolean = other is ByteString && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()
}
