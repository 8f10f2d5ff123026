package jobs

import app.annotations.ChunkWriter
import app.annotations.InflatingReader
import app.base.deflaterStream
import app.blocks.Buffer
import app.cache.functions.Timeout
import app.callback.BufferedByteSource
import app.core2.*
import app.cursor.PeekSource
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.assertTimeoutPreemptively
import org.junit.jupiter.api.io.TempDir
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Proxy
import java.nio.channels.FileChannel
import java.nio.file.Path
import java.nio.file.StandardOpenOption.*
import java.time.Duration
import java.util.zip.Deflater
import java.util.zip.Inflater
import util.ChannelTransfer

class ByteStreamsTest {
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

    private fun upstream(buffer: Buffer, chunks: ArrayDeque<ByteArray>) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(BufferedByteSource::class.java)) { _, m, args ->
        when (m.name) {
            "getBuffer" -> buffer
            "request" -> {
                while (buffer.size < args[0] as Long && chunks.isNotEmpty()) buffer.write(chunks.removeFirst())
                buffer.size >= args[0] as Long
            }
            "timeout" -> Timeout.NONE
            else -> throw UnsupportedOperationException(m.name)
        }
    } as BufferedByteSource

    @Test
    fun `a peek source reads ahead without using up its upstream`() {
        val buffer = Buffer()
        val peek = PeekSource(upstream(buffer, ArrayDeque(listOf(data.copyOf(5000), data.copyOfRange(5000, data.size)))))
        val out = Buffer()
        assertEquals(5000L, peek.read(out, 9000))
        assertEquals(7000L, peek.read(out, 9000))
        assertEquals(-1L, peek.read(out, 1))
        assertArrayEquals(data, out.readByteArray())
        assertEquals(data.size.toLong(), buffer.size)
        assertThrows<IllegalArgumentException> { peek.read(out, -1) }
        buffer.skip(1)
        assertThrows<IllegalStateException> { peek.read(out, 1) }
        val closed = PeekSource(upstream(buffer, ArrayDeque())).apply { close() }
        assertThrows<IllegalStateException> { closed.read(out, 1) }
    }

    @Test
    fun `throttled sinks and sources keep to the rate`() {
        val sink = Collect()
        val started = System.nanoTime()
        ThrottledSink(sink, RateLimitedStream(40_000, 1000)).write(Buffer().write(data, 0, 5000), 5000)
        assertTrue(System.nanoTime() - started >= 90_000_000L)
        assertEquals(List(5) { 1000L }, sink.writes)
        assertArrayEquals(data.copyOf(5000), sink.got.readByteArray())

        val out = Buffer()
        val source = PeekSource(upstream(Buffer(), ArrayDeque(listOf(data))))
        assertEquals(100L, ThrottledSource(source, RateLimitedStream(1_000_000, 100)).read(out, 5000))
        assertArrayEquals(data.copyOf(100), out.readByteArray())

        val slow = Collect()
        Thread.currentThread().interrupt()
        assertThrows<InterruptedIOException> { ThrottledSink(slow, RateLimitedStream(1000, 1000)).write(Buffer().write(data, 0, 2000), 2000) }
        assertTrue(Thread.interrupted())
        assertEquals(listOf(1000L), slow.writes)
    }

    @Test
    fun `deflated streams and messages inflate back`() = assertTimeoutPreemptively(Duration.ofSeconds(20)) {
        val sink = Collect()
        sink.deflaterStream().apply { write(Buffer().write(data), data.size.toLong()); close() }
        assertTrue(sink.closed)
        val inflater = Inflater().apply { setInput(sink.got.readByteArray()) }
        val restored = ByteArray(data.size + 10)
        assertEquals(data.size, inflater.inflate(restored))
        assertTrue(inflater.finished())
        assertArrayEquals(data, restored.copyOf(data.size))

        // raw deflate messages, flushed, 00 00 FF FF cut off
        fun messages(resetEach: Boolean, reader: InflatingReader) {
            val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
            val out = Collect()
            val stream = out.deflaterStream(deflater)
            repeat(2) {
                if (resetEach) deflater.reset()
                stream.write(Buffer().write(data), data.size.toLong())
                stream.flush()
                val wire = out.got.readByteArray()
                assertArrayEquals(byteArrayOf(0, 0, -1, -1), wire.copyOfRange(wire.size - 4, wire.size))
                val message = Buffer().write(wire, 0, wire.size - 4)
                reader.readInto(message)
                assertArrayEquals(data, message.readByteArray())
            }
            assertEquals(2, out.flushes)
        }
        messages(resetEach = false, reader = InflatingReader(false))
        messages(resetEach = true, reader = InflatingReader(true))
        // a reader that forgets its window fails on a back reference
        assertThrows<IOException> { messages(resetEach = false, reader = InflatingReader(true)) }
    }

    @Test
    fun `file storage and channel transfers`(@TempDir dir: Path) {
        FileChannel.open(dir.resolve("s"), READ, WRITE, CREATE).use { channel ->
            val storage = FileChannelStorage(false, channel)
            storage.write(3, "abcdef".toByteArray(), 1, 4)
            assertEquals(7L, storage.size())
            val read = ByteArray(10)
            assertEquals(7, storage.read(0, read, 1, 9))
            assertArrayEquals(byteArrayOf(0, 0, 0, 0) + "bcde".toByteArray() + byteArrayOf(0, 0), read)
            assertEquals(-1, storage.read(7, read, 0, 1))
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
            transfer.readFrom(5, buffer, data.size.toLong())
            assertEquals(0L, buffer.size)
            assertEquals(data.size + 5L, channel.size())
            transfer.writeTo(5, buffer, data.size.toLong())
            assertArrayEquals(data, buffer.readByteArray())
            assertThrows<IndexOutOfBoundsException> { transfer.readFrom(0, Buffer().write(data, 0, 3), 4) }
            assertThrows<IndexOutOfBoundsException> { transfer.writeTo(0, buffer, -1) }
        }
    }
}
