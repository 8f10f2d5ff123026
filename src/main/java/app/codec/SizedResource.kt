/*
 * Wraps a byte array. size reports its length as a Long, and toByteArray returns a copy.
 */
package app.codec

/** Bytes of a known size that are written whole to a sink. */
class SizedResource(private val data: ByteArray) {
    fun size(): Long = data.size.toLong()

    /** A copy of the bytes. */
    fun toByteArray(): ByteArray = data.copyOf()
}
