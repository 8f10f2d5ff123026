package app.blocks

import api.response.Segment
import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel

/**
 * A growable queue of bytes kept in a circular list of [Segment]s starting at [head]: written at the tail,
 * read from the head. It is also a [ByteChannel], so file channels can transfer into and out of it.
 */
class Buffer : ByteChannel {
    @JvmField
    var head: Segment? = null

    var size: Long = 0L
        private set

    fun size(): Long = size

    private fun writableSegment(minimum: Int): Segment {
        val first = head ?: return Segment().also { it.next = it; it.prev = it; head = it }
        val tail = first.prev!!
        return if (tail.limit + minimum > Segment.SIZE) tail.push(Segment()) else tail
    }

    /** Drops the head segment once all of it was read. */
    private fun releaseHead(segment: Segment) {
        if (segment.pos == segment.limit) head = segment.pop()
    }

    fun write(source: ByteArray, offset: Int = 0, byteCount: Int = source.size - offset): Buffer {
        var index = offset
        val end = offset + byteCount
        while (index < end) {
            val tail = writableSegment(1)
            val count = minOf(end - index, Segment.SIZE - tail.limit)
            System.arraycopy(source, index, tail.data, tail.limit, count)
            index += count
            tail.limit += count
        }
        size += byteCount
        return this
    }

    fun writeByte(b: Int): Buffer {
        val tail = writableSegment(1)
        tail.data[tail.limit++] = b.toByte()
        size += 1
        return this
    }

    fun writeInt(i: Int): Buffer {
        for (shift in 24 downTo 0 step 8) writeByte(i ushr shift)
        return this
    }

    fun writeLong(v: Long): Buffer {
        for (shift in 56 downTo 0 step 8) writeByte((v ushr shift).toInt())
        return this
    }

    /** Writes [v] as lowercase hexadecimal digits without leading zeros. */
    fun writeHex(v: Long): Buffer = write(java.lang.Long.toHexString(v).toByteArray(Charsets.US_ASCII))

    fun writeUtf8(string: String): Buffer = write(string.toByteArray(Charsets.UTF_8))

    /** Moves [byteCount] bytes from the head of [source] to the tail of this buffer. */
    fun write(source: Buffer, byteCount: Long) {
        if (byteCount > source.size) throw EOFException()
        var remaining = byteCount
        while (remaining > 0) {
            val segment = source.head!!
            val count = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
            write(segment.data, segment.pos, count)
            segment.pos += count
            source.size -= count
            remaining -= count
            source.releaseHead(segment)
        }
    }

    /** Moves up to [byteCount] bytes into [sink]; -1 when this buffer is empty. */
    fun read(sink: Buffer, byteCount: Long): Long {
        if (size == 0L) return -1L
        val count = minOf(byteCount, size)
        sink.write(this, count)
        return count
    }

    /** Moves every byte of this buffer to [sink]. */
    fun writeTo(sink: Buffer) {
        sink.write(this, size)
    }

    fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        val segment = head ?: return -1
        val count = minOf(byteCount, segment.limit - segment.pos)
        System.arraycopy(segment.data, segment.pos, sink, offset, count)
        segment.pos += count
        size -= count
        releaseHead(segment)
        return count
    }

    fun readByte(): Byte {
        val segment = head ?: throw EOFException()
        val b = segment.data[segment.pos++]
        size -= 1
        releaseHead(segment)
        return b
    }

    fun readByteArray(byteCount: Long): ByteArray {
        if (byteCount < 0 || byteCount > size) throw EOFException()
        val result = ByteArray(byteCount.toInt())
        var offset = 0
        while (offset < result.size) offset += read(result, offset, result.size - offset)
        return result
    }

    fun readByteArray(): ByteArray = readByteArray(size)

    /** Reads everything left as UTF-8 text. */
    fun readString(): String = String(readByteArray(), Charsets.UTF_8)

    fun skip(byteCount: Long) {
        var remaining = byteCount
        while (remaining > 0) {
            val segment = head ?: throw EOFException()
            val count = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
            segment.pos += count
            size -= count
            remaining -= count
            releaseHead(segment)
        }
    }

    /** Copies [byteCount] bytes starting [offset] bytes in to [out], leaving this buffer as it is. */
    fun copyTo(out: Buffer, offset: Long = 0L, byteCount: Long = size - offset): Buffer {
        if (offset < 0 || byteCount < 0 || offset + byteCount > size) throw IndexOutOfBoundsException()
        var skip = offset
        var remaining = byteCount
        var segment = head
        while (remaining > 0 && segment != null) {
            val length = (segment.limit - segment.pos).toLong()
            if (skip >= length) {
                skip -= length
            } else {
                val count = minOf(remaining, length - skip).toInt()
                out.write(segment.data, (segment.pos + skip).toInt(), count)
                remaining -= count
                skip = 0
            }
            segment = segment.next
        }
        return this
    }

    override fun read(dst: ByteBuffer): Int {
        val segment = head ?: return -1
        val count = minOf(dst.remaining(), segment.limit - segment.pos)
        dst.put(segment.data, segment.pos, count)
        segment.pos += count
        size -= count
        releaseHead(segment)
        return count
    }

    override fun write(src: ByteBuffer): Int {
        val count = src.remaining()
        var remaining = count
        while (remaining > 0) {
            val tail = writableSegment(1)
            val n = minOf(remaining, Segment.SIZE - tail.limit)
            src.get(tail.data, tail.limit, n)
            tail.limit += n
            remaining -= n
        }
        size += count
        return count
    }

    override fun isOpen(): Boolean = true

    override fun close() {}
}
