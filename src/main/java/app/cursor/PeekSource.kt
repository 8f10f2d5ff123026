/*
 * Reads ahead from an upstream buffered source without consuming it: each read copies bytes from
 * the upstream buffer, starting at a private offset, into the sink and advances that offset. The
 * head segment and its start index are remembered so that a read fails once the upstream buffer
 * has been consumed or changed underneath it.
 */
package app.cursor

import api.response.Segment

import app.blocks.Buffer

import app.cache.functions.Timeout

import app.callback.BufferedByteSource

import app.graph.ByteSink

import unnamed.Marker

class PeekSource(upstream: BufferedByteSource) : ByteSink {
    @JvmField
    var position: Long = 0L

    @JvmField
    var segmentPos: Int

    @JvmField
    var closed: Boolean = false

    @JvmField
    var upstream: BufferedByteSource

    @JvmField
    var buffer: Buffer

    @JvmField
    var segment: Segment?

    init {
        this.upstream = upstream
        this.buffer = upstream.buffer
        this.segment = buffer.head
        val head = buffer.head
        // -1 means no head segment existed yet; read() captures one later.
        this.segmentPos = head?.pos ?: -1
    }

    @Marker
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount < 0) {
            throw IllegalArgumentException(decode("", 0xa0b3f535.toInt() xor 0x11ebdb67) + byteCount)
        }
        if (closed) {
            throw IllegalStateException(decode("", -2022796612 + 703175574))
        }
        // The upstream buffer must still start with the segment seen at the last read.
        val temp: Segment? = segment
        if (temp != null) {
            if (temp !== buffer.head || segmentPos != buffer.head!!.pos) {
                throw IllegalStateException(decode("", 0x33347387 xor 0x826c5dd5.toInt()))
            }
        }
        if (byteCount == 0L) return 0L
        // Asks upstream to hold at least one byte past the current offset; if it cannot, the
        // source is exhausted.
        if (!upstream.request(position + 1)) return -1L
        // A first read from an initially empty buffer adopts the head that request just filled in.
        if (segment == null && buffer.head != null) {
            segment = buffer.head
            segmentPos = buffer.head!!.pos
        }
        // Example: buffer size 10, position 4 and byteCount 100 copy 6 bytes.
        val toCopy = byteCount.coerceAtMost(buffer.size() - position)
        buffer.copyTo(sink, position, toCopy)
        position += toCopy
        return toCopy
    }

    @Marker
    override fun close() {
        // Only sets the flag; upstream stays open and later reads throw.
        closed = true
    }

    @Marker
    override fun timeout(): Timeout {
        return upstream.timeout()
    }

    companion object {
        // XOR-decodes an embedded string constant.
        @Marker
        private fun decode(s: String, key: Int): String {
            val cs = s.toCharArray()
            for (i in cs.indices) {
                cs[i] = (cs[i].code xor (key + i)).toChar()
            }
            return String(cs)
        }
    }
}
