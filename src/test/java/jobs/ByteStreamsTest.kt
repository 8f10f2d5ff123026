/*
 * Tests the byte I/O layer: a buffer used as both sink and source, a peek source, throttled sink
 * and source, deflate output with inflating readers, and file storage with channel transfers. The
 * tests share one fixed byte pattern. They also share Collect, a sink that records the size of
 * every write, counts flushes and notes closing, so a test can check how data was chunked.
 */
package jobs

import app.annotations.ChunkWriter
import app.annotations.InflatingReader
import app.base.LongSink
import app.base.deflaterStream
import app.blocks.Buffer
import app.cache.functions.Timeout
import app.callback.BufferedByteSource
import app.codec.Options
import app.codec.SizedResource
import app.core.BufferSink
import app.core2.*
import app.cursor.PeekSource
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.assertTimeoutPreemptively
import org.junit.jupiter.api.io.TempDir
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.nio.channels.FileChannel
import java.nio.file.Path
import java.nio.file.StandardOpenOption.*
import java.time.Duration
import java.util.zip.Deflater
import java.util.zip.Inflater
import util.ChannelTransfer

class ByteStreamsTest {
    /**
     * Each byte is i·31 mod 253, and since 31 and 253 share no factor the pattern repeats only
     * every 253 bytes; 12,000 bytes span many chunks.
     */
    private val data = ByteArray(12_000) { (it * 31 % 253).toByte() }

    private class Collect : ChunkWriter {
        val got = Buffer()
        val writes = mutableListOf<Long>()
        var flushes = 0
        var closed = false
        override fun write(chunk: Buffer, size: Long) { writes += size; got.write(chunk, size) }
        override fun flush() { flushes++ }
        override fun close() { closed = true }
        override fun timeout() = Timeout.NONE
    }

    @Test
    fun `a buffer is its own sink and source`() {
        val buffer = Buffer()
        (buffer as BufferSink).writeIntLe(0x01020304).writeLong(0x0102030405060708L).writeLongLe(-2L).writeUtf8("a\u00e9")
            .writeUtf8CodePoint(0x1F600).writeUtf8("\r\nx=").writeDecimalLong(-1234).writeUtf8(" ").writeHexadecimalLong(0xbeefL)
            .writeUtf8("\nGET rest")
        // The same buffer is now read back in the order it was written, through its source
        // interface.
        val source: BufferedByteSource = buffer
        // 0x01020304 was written little-endian, so a big-endian readInt sees the bytes reversed as
        // 0x04030201.
        assertEquals(0x04030201, source.readInt())
        // writeLong wrote big-endian, so reading those eight bytes little-endian reverses them.
        assertEquals(0x0807060504030201L, source.readLongLe())
        assertEquals(-2L, source.readLongLe())
        // Next come a (1 byte), é (2 bytes in UTF-8) and the emoji (4 bytes), so the \r sits at
        // offset 1 + 2 + 4 = 7.
        assertEquals(7L, source.indexOf('\r'.code.toByte()))
        // The line ends at \r\n and neither character is returned; the code point comes back as
        // its surrogate pair.
        assertEquals("a\u00e9\uD83D\uDE00", source.readUtf8Line())
        // What remains is x=-1234 beef…, so beef starts at 8: x, =, the five characters of -1234,
        // then a space.
        assertEquals(8L, source.indexOf(SizedResource("beef".toByteArray())))
        source.skip(2)
        assertEquals(-1234L, source.readLongDecimal())
        source.skip(1)
        assertEquals(0xbeefL, source.readLongHex())
        // Only the newline is left before GET, so the line is empty and the newline is consumed,
        // which leaves GET at the front.
        assertEquals("", source.readUtf8Line(0))
        val verbs = Options.of(SizedResource("PUT".toByteArray()), SizedResource("GET".toByteArray()))
        // GET is the second option, so select gives 1 and consumes it. The next try sees " rest",
        // matches nothing and gives -1 without consuming anything.
        assertEquals(1, source.select(verbs))
        assertEquals(-1, source.select(verbs))
        // " rest" has no line end, so a required line fails, yet the text stays for the plain
        // readUtf8Line that follows.
        assertThrows<EOFException> { source.readRequiredUtf8Line() }
        assertEquals(" rest", source.readUtf8Line())
        // Once the buffer is empty, readUtf8Line gives null rather than an empty string.
        assertNull(source.readUtf8Line())

        // The discarding sink takes four of the ten bytes, which leaves six.
        val written = Buffer().write(data, 0, 10)
        LongSink().write(written, 4)
        assertEquals(6L, written.size, "a discarding sink takes the bytes it is given")
    }

    @Test
    fun `a peek source reads ahead without using up its upstream`() {
        val buffer = Buffer().write(data)
        val peek = PeekSource(buffer)
        val out = Buffer()
        // Each read returns at most what was asked: 9000, then the remaining 3000, then -1 at the
        // end.
        assertEquals(9000L, peek.read(out, 9000))
        assertEquals(3000L, peek.read(out, 9000))
        assertEquals(-1L, peek.read(out, 1))
        assertArrayEquals(data, out.readByteArray())
        // Peeking consumed nothing, so the upstream still holds all 12,000 bytes.
        assertEquals(data.size.toLong(), buffer.size)
        assertThrows<IllegalArgumentException> { peek.read(out, -1) }
        buffer.skip(1)
        // Once bytes are consumed from upstream after peeking, the peek's next read throws.
        assertThrows<IllegalStateException> { peek.read(out, 1) }
        val closed = PeekSource(buffer).apply { close() }
        assertThrows<IllegalStateException> { closed.read(out, 1) }
    }

    @Test
    fun `throttled sinks and sources keep to the rate`() {
        val sink = Collect()
        val started = System.nanoTime()
        // Each write is capped at 1000 bytes, as the five recorded writes show, and the time check
        // requires at least 90 ms for the 5000 bytes.
        ThrottledSink(sink, RateLimitedStream(40_000, 1000)).write(Buffer().write(data, 0, 5000), 5000)
        assertTrue(System.nanoTime() - started >= 90_000_000L)
        assertEquals(List(5) { 1000L }, sink.writes)
        assertArrayEquals(data.copyOf(5000), sink.got.readByteArray())

        val out = Buffer()
        val source = PeekSource(Buffer().write(data))
        // A read asking for 5000 bytes gets only 100, this source's cap per read.
        assertEquals(100L, ThrottledSource(source, RateLimitedStream(1_000_000, 100)).read(out, 5000))
        assertArrayEquals(data.copyOf(100), out.readByteArray())

        val slow = Collect()
        // With the interrupt flag set, the throttle's wait is cut short after one 1000-byte chunk.
        // Thread.interrupted then confirms the flag and clears it, so later tests are not
        // affected.
        Thread.currentThread().interrupt()
        assertThrows<InterruptedIOException> { ThrottledSink(slow, RateLimitedStream(1000, 1000)).write(Buffer().write(data, 0, 2000), 2000) }
        assertTrue(Thread.interrupted())
        assertEquals(listOf(1000L), slow.writes)
    }

    @Test
    fun `deflated streams and messages inflate back`(): Unit = assertTimeoutPreemptively(Duration.ofSeconds(20)) {
        val sink = Collect()
        // Closing the deflater stream finishes the compressed data and also closes the sink below
        // it.
        sink.deflaterStream().apply { write(Buffer().write(data), data.size.toLong()); close() }
        assertTrue(sink.closed)
        val inflater = Inflater().apply { setInput(sink.got.readByteArray()) }
        // Ten spare bytes let the check show that inflate produced exactly data.size bytes and no
        // more.
        val restored = ByteArray(data.size + 10)
        assertEquals(data.size, inflater.inflate(restored))
        assertTrue(inflater.finished())
        assertArrayEquals(data, restored.copyOf(data.size))

        // raw deflate messages, flushed, 00 00 FF FF cut off
        fun messages(resetEach: Boolean, reader: InflatingReader) {
            // nowrap = true gives raw deflate, with no zlib header or checksum.
            val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
            val out = Collect()
            val stream = out.deflaterStream(deflater)
            repeat(2) {
                // With resetEach set, the deflater forgets its window before each message, so no
                // message refers back into the one before.
                if (resetEach) deflater.reset()
                stream.write(Buffer().write(data), data.size.toLong())
                stream.flush()
                val wire = out.got.readByteArray()
                assertArrayEquals(byteArrayOf(0, 0, -1, -1), wire.copyOfRange(wire.size - 4, wire.size))
                val message = Buffer().write(wire, 0, wire.size - 4)
                // readInto replaces the message's compressed bytes with the inflated ones, as the
                // next assertion shows.
                reader.readInto(message)
                assertArrayEquals(data, message.readByteArray())
            }
            // There are two flushes, one per message, and this stream is never closed.
            assertEquals(2, out.flushes)
        }
        // A reader built with false keeps its window across messages, matching a deflater that
        // keeps its own; a reader built with true matches one that is reset each time.
        messages(resetEach = false, reader = InflatingReader(false))
        messages(resetEach = true, reader = InflatingReader(true))
        // a reader that forgets its window fails on a back reference
        assertThrows<IOException> { messages(resetEach = false, reader = InflatingReader(true)) }
    }

    @Test
    fun `file storage and channel transfers`(@TempDir dir: Path) {
        FileChannel.open(dir.resolve("s"), READ, WRITE, CREATE).use { channel ->
            val storage = FileChannelStorage(false, channel)
            // This writes bytes 1 to 4 of abcdef, which are bcde, at position 3, so the storage
            // grows to 7 with zeros before them.
            storage.write(3, "abcdef".toByteArray(), 1, 4)
            assertEquals(7L, storage.size())
            val read = ByteArray(10)
            // Reads from position 0 into index 1 onward, up to 9 bytes. Only 7 exist: three zeros
            // and then bcde, landing at indices 1 to 7.
            assertEquals(7, storage.read(0, read, 1, 9))
            assertArrayEquals(byteArrayOf(0, 0, 0, 0) + "bcde".toByteArray() + byteArrayOf(0, 0), read)
            // A read at the end gives -1.
            assertEquals(-1, storage.read(7, read, 0, 1))
            // Growing to 10 pads with zeros, so a read of 5 from position 7 gets the 3 bytes
            // there, all zero.
            storage.setLength(10)
            assertEquals(10L, storage.size())
            assertEquals(3, storage.read(7, read, 0, 5))
            assertArrayEquals(ByteArray(3), read.copyOf(3))
            storage.setLength(2)
            assertEquals(2L, storage.size())
        }
        FileChannel.open(dir.resolve("t"), READ, WRITE, CREATE).use { channel ->
            val transfer = ChannelTransfer(channel)
            val buffer = Buffer().write(data)
            // All bytes move from the buffer into the file at offset 5, so the file becomes 5 +
            // 12,000 bytes long.
            transfer.readFrom(5, buffer, data.size.toLong())
            assertEquals(0L, buffer.size)
            assertEquals(data.size + 5L, channel.size())
            transfer.writeTo(5, buffer, data.size.toLong())
            assertArrayEquals(data, buffer.readByteArray())
            // Asking for 4 bytes from a buffer of 3, or for a negative count, throws
            // IndexOutOfBoundsException.
            assertThrows<IndexOutOfBoundsException> { transfer.readFrom(0, Buffer().write(data, 0, 3), 4) }
            assertThrows<IndexOutOfBoundsException> { transfer.writeTo(0, buffer, -1) }
        }
    }
}
