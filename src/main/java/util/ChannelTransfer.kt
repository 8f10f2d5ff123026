/*
 * Copies a byte range between a FileChannel and a Buffer, starting at a file position and
 * repeating channel transfers until the full count has moved.
 */
package util

import app.blocks.Buffer
import unnamed.Marker
import java.nio.channels.FileChannel

class ChannelTransfer @Marker constructor(@JvmField val channel: FileChannel) {

    @Marker
    fun readFrom(position: Long, buffer: Buffer, count: Long) {
        // Negative counts and counts beyond the buffer's size are rejected before any bytes move.
        if (count < 0 || count > buffer.size)
            throw IndexOutOfBoundsException()
        var remaining = count
        var cursor = position
        while (remaining > 0) {
            // One transfer may move fewer bytes than requested, so cursor and remaining advance by
            // the amount actually moved.
            val moved = channel.transferFrom(buffer, cursor, remaining)
            cursor += moved
            remaining -= moved
        }
    }

    @Marker
    fun writeTo(position: Long, buffer: Buffer, count: Long) {
        if (count < 0) throw IndexOutOfBoundsException()
        var remaining = count
        var cursor = position
        while (remaining > 0) {
            val moved = channel.transferTo(cursor, remaining, buffer)
            cursor += moved
            remaining -= moved
        }
    }
}
