/*
 * Each segment holds its readable bytes in data from pos until limit; head is the oldest, and
 * head.prev, reached through the circular links, is the tail that writes fill. Writes raise size
 * and reads, skips and moves lower it by the same counts, and a head read to its end is popped
 * through releaseHead. Searches go through the private scan, which walks from head by logical
 * offset. Moving bytes between buffers copies them array by array.
 */
package app.blocks

import api.response.Segment
import app.annotations.ChunkWriter
import app.cache.functions.Timeout
import app.callback.BufferedByteSource
import app.codec.Options
import app.codec.SizedResource
import app.core.BufferSink
import app.graph.ByteSink
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.nio.charset.Charset

/**
 * A growable queue of bytes kept in a circular list of [Segment]s starting at [head]: written at the tail,
 * read from the head. It is also a [ByteChannel], so file channels can transfer into and out of it.
 * It is its own [BufferSink] and [BufferedByteSource]: writes go straight in, so emitting and flushing do nothing.
 */
class Buffer : ByteChannel, BufferSink, BufferedByteSource {
    /**
     * Null until the first write; reads start at this segment's pos.
     */
    @JvmField
    var head: Segment? = null

    /**
     * Unread bytes across all segments.
     */
    var size: Long = 0L
        private set

    fun size(): Long = size

    /**
     * Gives the tail when it has room for minimum more bytes, else tail.push adds a fresh segment
     * that is used instead; an empty buffer gets one segment linked to itself as head. Example:
     * with minimum 1, a tail at limit SIZE - 1 is reused, one at SIZE is not.
     */
    private fun writableSegment(minimum: Int): Segment {
        val first = head ?: return Segment().also { it.next = it; it.prev = it; head = it }
        val tail = first.prev!!
        return if (tail.limit + minimum > Segment.SIZE) tail.push(Segment()) else tail
    }

    /** Drops the head segment once all of it was read. */
    private fun releaseHead(segment: Segment) {
        // Called with the head right after its pos advanced; a head with bytes left stays.
        if (segment.pos == segment.limit) head = segment.pop()
    }

    override fun write(source: ByteArray): Buffer = write(source, 0, source.size)

    /**
     * Fills the tail's free room first and opens segments for the rest: with 10 bytes free and
     * byteCount 25, 10 go into the tail and 15 into a new segment.
     */
    override fun write(source: ByteArray, offset: Int, byteCount: Int): Buffer {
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

    override fun writeByte(b: Int): Buffer {
        val tail = writableSegment(1)
        tail.data[tail.limit++] = b.toByte()
        size += 1
        return this
    }

    override fun writeInt(i: Int): Buffer {
        // Big-endian: 0x01020304 writes 01 02 03 04.
        for (shift in 24 downTo 0 step 8) writeByte(i ushr shift)
        return this
    }

    override fun writeLong(v: Long): Buffer {
        for (shift in 56 downTo 0 step 8) writeByte((v ushr shift).toInt())
        return this
    }

    /** Writes [v] as lowercase hexadecimal digits without leading zeros. */
    fun writeHex(v: Long): Buffer = write(java.lang.Long.toHexString(v).toByteArray(Charsets.US_ASCII))

    override fun writeUtf8(string: String): Buffer = write(string.toByteArray(Charsets.UTF_8))

    /** Moves [byteCount] bytes from the head of [source] to the tail of this buffer. */
    override fun write(source: Buffer, byteCount: Long) {
        // Checked before anything moves, so a count above source.size leaves both buffers
        // untouched.
        if (byteCount > source.size) throw EOFException()
        var remaining = byteCount
        while (remaining > 0) {
            // Each pass copies at most the rest of source's head segment, lowers source.size by
            // that count and pops the head once used up.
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
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (size == 0L) return -1L
        val count = minOf(byteCount, size)
        sink.write(this, count)
        return count
    }

    /** Moves every byte of this buffer to [sink]. */
    fun writeTo(sink: Buffer) {
        sink.write(this, size)
    }

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        val segment = head ?: return -1
        // Takes bytes from the head segment only, so a call can return fewer than byteCount while
        // more are buffered.
        val count = minOf(byteCount, segment.limit - segment.pos)
        System.arraycopy(segment.data, segment.pos, sink, offset, count)
        segment.pos += count
        size -= count
        releaseHead(segment)
        return count
    }

    override fun readByte(): Byte {
        val segment = head ?: throw EOFException()
        val b = segment.data[segment.pos++]
        size -= 1
        releaseHead(segment)
        return b
    }

    override fun readByteArray(byteCount: Long): ByteArray {
        // Checked first, so a negative count or one above size throws with nothing consumed.
        if (byteCount < 0 || byteCount > size) throw EOFException()
        val result = ByteArray(byteCount.toInt())
        var offset = 0
        // Each read stops at a segment end, hence the loop; it never sees -1, as size covered
        // byteCount.
        while (offset < result.size) offset += read(result, offset, result.size - offset)
        return result
    }

    override fun readByteArray(): ByteArray = readByteArray(size)

    /** Reads everything left as UTF-8 text. */
    fun readString(): String = String(readByteArray(), Charsets.UTF_8)

    override fun skip(byteCount: Long) {
        // Drops bytes a segment at a time; if fewer than byteCount are buffered, all are dropped
        // before EOFException.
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
        // Bounds are checked against size first; only out grows. Example: segments of 3 and 5
        // bytes, offset 4 and byteCount 2: the first is passed over, leaving skip at 1, and bytes
        // 1 and 2 of the second are copied.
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
        // At most the head segment's bytes and dst's free room; dst's position advances by the
        // count.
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

    /**
     * Always open, and close does nothing, so the buffer stays usable after a channel user closes
     * it.
     */
    override fun isOpen(): Boolean = true

    override fun close() {}

    // As its own sink: writes land at once, so there is nothing to emit or flush.
    override val buffer: Buffer get() = this

    @Deprecated("moved to val: use getBuffer() instead", ReplaceWith("buffer"))
    override fun buffer(): Buffer = this

    override fun emitCompleteSegments(): Buffer = this

    override fun emit(): Buffer = this

    override fun flush() {}

    override fun timeout(): Timeout = Timeout.NONE

    override fun outputStream(): OutputStream = object : OutputStream() {
        override fun write(b: Int) { writeByte(b) }
        override fun write(b: ByteArray, off: Int, len: Int) { this@Buffer.write(b, off, len) }
    }

    override fun write(byteString: SizedResource): Buffer = write(byteString.toByteArray())

    override fun write(byteString: SizedResource, offset: Int, byteCount: Int): Buffer =
        write(byteString.toByteArray(), offset, byteCount)

    /** Reads exactly [byteCount] bytes from [source] into this buffer. */
    override fun write(source: ByteSink, byteCount: Long): Buffer {
        // Loops because one read may bring fewer bytes than asked; if the source ends first,
        // EOFException is thrown and the bytes already read stay here.
        var remaining = byteCount
        while (remaining > 0) {
            val read = source.read(this, remaining)
            if (read == -1L) throw EOFException()
            remaining -= read
        }
        return this
    }

    /** Reads [source] to its end into this buffer and returns the number of bytes read. */
    override fun writeAll(source: ByteSink): Long {
        var total = 0L
        while (true) {
            val read = source.read(this, Segment.SIZE.toLong())
            if (read == -1L) return total
            total += read
        }
    }

    override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): Buffer = writeUtf8(string.substring(beginIndex, endIndex))

    /**
     * toChars gives one char or a surrogate pair, so a code point becomes 1 to 4 bytes; an invalid
     * one throws IllegalArgumentException.
     */
    override fun writeUtf8CodePoint(codePoint: Int): Buffer = writeUtf8(String(Character.toChars(codePoint)))

    override fun writeString(string: String, charset: Charset): Buffer = write(string.toByteArray(charset))

    override fun writeString(string: String, beginIndex: Int, endIndex: Int, charset: Charset): Buffer =
        writeString(string.substring(beginIndex, endIndex), charset)

    /**
     * Low 16 bits, big-endian: 0x1234 writes 12 34, while writeShortLe writes 34 12.
     */
    override fun writeShort(s: Int): Buffer = writeByte(s ushr 8).writeByte(s)

    override fun writeShortLe(s: Int): Buffer = writeByte(s).writeByte(s ushr 8)

    override fun writeIntLe(i: Int): Buffer = writeInt(Integer.reverseBytes(i))

    override fun writeLongLe(v: Long): Buffer = writeLong(java.lang.Long.reverseBytes(v))

    override fun writeDecimalLong(v: Long): Buffer = writeUtf8(v.toString())

    override fun writeHexadecimalLong(v: Long): Buffer = writeHex(v)

    // As its own source: everything asked for is already here or never comes.
    /** A copy of the bytes, read without using up this buffer. */
    override fun peekBuffer(): Buffer = Buffer().also { copyTo(it) }

    /**
     * The peek holds copied bytes, so later reads or writes on either buffer do not show in the
     * other.
     */
    override fun peek(): BufferedByteSource = peekBuffer()

    override fun inputStream(): InputStream = object : InputStream() {
        // The byte is masked to 0 through 255 so that 0xff is not mistaken for the -1 of the end.
        override fun read(): Int = if (size == 0L) -1 else readByte().toInt() and 0xff
        override fun read(b: ByteArray, off: Int, len: Int): Int = this@Buffer.read(b, off, len)
        override fun available(): Int = minOf(size, Int.MAX_VALUE.toLong()).toInt()
    }

    override fun readUtf8(): String = readString()

    override fun readUtf8(byteCount: Long): String = readString(byteCount, Charsets.UTF_8)

    override fun readString(charset: Charset): String = readString(size, charset)

    /**
     * With fewer than byteCount bytes buffered, EOFException is thrown and nothing is consumed.
     */
    override fun readString(byteCount: Long, charset: Charset): String = String(readByteArray(byteCount), charset)

    override fun readAll(sink: ChunkWriter): Long = size.also { if (it > 0) sink.write(this, it) }

    /** The next line without its `\n` or `\r\n`; the rest if no newline follows; null when empty. */
    override fun readUtf8Line(): String? {
        // Example: 'ab\r\ncd' gives 'ab' and leaves 'cd'; the next call gives 'cd' as the last
        // line; a third gives null.
        val newline = indexOf('\n'.code.toByte())
        return if (newline != -1L) line(newline) else if (size != 0L) readUtf8() else null
    }

    override fun readRequiredUtf8Line(): String = readUtf8Line(Long.MAX_VALUE)

    /** The next line, which must end within [limit] bytes (not counting its terminator), else EOFException. */
    override fun readUtf8Line(limit: Long): String {
        // One more than limit lets a '\n' right after limit bytes of text still be found;
        // Long.MAX_VALUE is left as is, since adding 1 would overflow.
        val scanLength = if (limit == Long.MAX_VALUE) limit else limit + 1
        val newline = indexOf('\n'.code.toByte(), 0, scanLength)
        if (newline != -1L) return line(newline)
        // Accepts a line of exactly limit bytes ending in '\r\n', whose '\n' lies one past the
        // scan. Example: limit 2 and 'ab\r\n': the 3-byte scan finds no '\n', byte 2 is '\r' and
        // byte 3 is '\n', so 'ab' is read.
        if (scanLength < size && byteAt(scanLength - 1) == '\r'.code.toByte() && byteAt(scanLength) == '\n'.code.toByte()) return line(scanLength)
        throw EOFException()
    }

    private fun line(newline: Long): String {
        // A '\r' directly before the '\n' is dropped with it, so skip takes two bytes, else one.
        val crlf = newline > 0 && byteAt(newline - 1) == '\r'.code.toByte()
        return readUtf8(if (crlf) newline - 1 else newline).also { skip(if (crlf) 2 else 1) }
    }

    override fun readByteString(): SizedResource = SizedResource(readByteArray())

    override fun readByteString(byteCount: Long): SizedResource = SizedResource(readByteArray(byteCount))

    /** Consumes the first of [options] that the buffer starts with and returns its index, or -1 if none. */
    override fun select(options: Options): Int =
        options.byteStrings.indexOfFirst { rangeEquals(0, it) }.also { if (it != -1) skip(options.byteStrings[it].size()) }

    override fun readFully(sink: ByteArray) { readByteArray(sink.size.toLong()).copyInto(sink) }

    override fun readFully(sink: Buffer, byteCount: Long) = sink.write(this, byteCount)

    override fun read(sink: ByteArray): Int = read(sink, 0, sink.size)

    /**
     * Nothing more can arrive, so require only compares with size and request answers at once.
     */
    override fun require(byteCount: Long) { if (size < byteCount) throw EOFException() }

    override fun request(byteCount: Long): Boolean = size >= byteCount

    override fun exhausted(): Boolean = size == 0L

    override fun indexOf(b: Byte): Long = indexOf(b, 0, Long.MAX_VALUE)

    override fun indexOf(b: Byte, fromIndex: Long): Long = indexOf(b, fromIndex, Long.MAX_VALUE)

    /**
     * toIndex is exclusive and clipped to size, fromIndex raised to 0. Example: 'a:b:' and ':'
     * give 1, or 3 starting from 2.
     */
    override fun indexOf(b: Byte, fromIndex: Long, toIndex: Long): Long = scan(fromIndex, toIndex) { _, x -> x == b }

    override fun indexOf(bytes: SizedResource): Long = indexOf(bytes, 0)

    override fun indexOf(bytes: SizedResource, fromIndex: Long): Long {
        val wanted = bytes.toByteArray()
        kotlin.require(wanted.isNotEmpty()) { "bytes is empty" }
        // Only starts up to size - wanted.size can hold a full match, so the scan stops there and
        // compares the whole range at each: 'xabab' and 'ab' give 1.
        return scan(fromIndex, size - wanted.size + 1) { i, _ -> rangeEquals(i, wanted, 0, wanted.size) }
    }

    override fun indexOfAny(bytes: SizedResource): Long = indexOfAny(bytes, 0)

    override fun indexOfAny(bytes: SizedResource, fromIndex: Long): Long {
        val wanted = bytes.toByteArray()
        return scan(fromIndex, size) { _, x -> x in wanted }
    }

    override fun rangeEquals(offset: Long, bytes: SizedResource): Boolean = rangeEquals(offset, bytes, 0, bytes.size().toInt())

    override fun rangeEquals(offset: Long, bytes: SizedResource, bytesOffset: Int, byteCount: Int): Boolean =
        rangeEquals(offset, bytes.toByteArray(), bytesOffset, byteCount)

    private fun rangeEquals(offset: Long, bytes: ByteArray, bytesOffset: Int, byteCount: Int): Boolean {
        // Out-of-range arguments, or too few bytes on either side, give false instead of an
        // exception; byteCount 0 within bounds gives true.
        if (offset < 0 || bytesOffset < 0 || byteCount < 0 || size - offset < byteCount || bytes.size - bytesOffset < byteCount) return false
        // scan looks for the first mismatch, so -1, none found, means equal.
        return scan(offset, offset + byteCount) { i, x -> x != bytes[bytesOffset + (i - offset).toInt()] } == -1L
    }

    override fun readShort(): Short {
        // Checked before any byte is read, so a short buffer stays whole. Bytes are masked to
        // 0..255 before shifting so a negative byte does not spread its sign: ff 01 gives 0xff01,
        // the Short -255.
        require(2)
        return (((readByte().toInt() and 0xff) shl 8) or (readByte().toInt() and 0xff)).toShort()
    }

    override fun readShortLe(): Short = java.lang.Short.reverseBytes(readShort())

    override fun readInt(): Int {
        require(4)
        var v = 0
        repeat(4) { v = (v shl 8) or (readByte().toInt() and 0xff) }
        return v
    }

    override fun readIntLe(): Int = Integer.reverseBytes(readInt())

    override fun readLong(): Long {
        require(8)
        var v = 0L
        repeat(8) { v = (v shl 8) or (readByte().toLong() and 0xff) }
        return v
    }

    override fun readLongLe(): Long = java.lang.Long.reverseBytes(readLong())

    /** Reads hexadecimal digits (a NumberFormatException when there are none or they overflow). */
    override fun readLongHex(): Long = java.lang.Long.parseUnsignedLong(readDigits(16), 16)

    /**
     * ffffffff comes back as -1; the digits are consumed even when the parse then fails.
     */
    override fun readIntHex(): Int = Integer.parseUnsignedInt(readDigits(16), 16)

    /** Reads an optionally negative decimal number (a NumberFormatException when there is none or it overflows). */
    override fun readLongDecimal(): Long = readDigits(10).toLong()

    /** Reads the digits of [radix] at the head (and, in base 10, a leading '-'). */
    private fun readDigits(radix: Int): String {
        // EOFException on empty. The scan ends at the first byte that is no digit of radix, a '-'
        // passing only as the first byte in base 10; with no such byte everything is taken.
        // Example: '-42x' in base 10 reads '-42' and leaves 'x'; a lone 'x' reads no digits, so
        // the parse throws NumberFormatException.
        require(1)
        val end = scan(0, size) { i, b -> Character.digit(b.toInt(), radix) < 0 && !(radix == 10 && i == 0L && b == '-'.code.toByte()) }
        return readUtf8(if (end == -1L) size else end)
    }

    private fun byteAt(pos: Long): Byte {
        var result: Byte = 0
        // Fetched through scan with a test that always passes and keeps the byte; a position
        // outside 0 until size gives -1 and so IndexOutOfBoundsException.
        if (pos < 0 || scan(pos, pos + 1) { _, b -> result = b; true } == -1L) throw IndexOutOfBoundsException("$pos")
        return result
    }

    /** The first position from [fromIndex] to before [toIndex] (kept within the buffer) whose byte passes [test], or -1. */
    private inline fun scan(fromIndex: Long, toIndex: Long, test: (Long, Byte) -> Boolean): Long {
        // Positions count from the head's pos; end is kept within size, which also stops the walk
        // before the circular list wraps back to head.
        val end = minOf(toIndex, size)
        var i = maxOf(fromIndex, 0L)
        var segment = head
        var start = 0L
        while (segment != null && i < end) {
            val length = segment.limit - segment.pos
            // start is the offset of this segment's first byte: a position inside it is tested at
            // data[pos + i - start], otherwise the walk moves on. Example: segments of 3 and 5
            // bytes and i = 4: the first is passed, start becomes 3, and data[pos + 1] of the
            // second is tested.
            if (i < start + length) {
                if (test(i, segment.data[segment.pos + (i - start).toInt()])) return i
                i++
            } else {
                start += length
                segment = segment.next
            }
        }
        return -1L
    }
}
