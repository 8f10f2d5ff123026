/*
 * Opens a file as a ByteSink that copies at most one segment of its InputStream per read, with no
 * timeout.
 */
package app.hud

import api.response.Segment
import app.blocks.Buffer
import app.cache.functions.Timeout
import app.graph.ByteSink
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/** Byte sources over files, and telling apart errors that are only worth a log line. */
object ErrorUtil {

    /** A source that reads the bytes of [file]. */
    @JvmStatic
    fun openStream(file: File): ByteSink = InputStreamSource(FileInputStream(file))

    /** True for the AssertionError some platforms throw from a socket when `getsockname` fails. */
    @JvmStatic
    fun isIgnorable(e: AssertionError): Boolean =
        e.cause != null && e.message?.contains("getsockname failed") == true

    private class InputStreamSource(private val input: InputStream) : ByteSink {
        override fun read(sink: Buffer, byteCount: Long): Long {
            // A negative count throws IllegalArgumentException; a count of zero returns at once
            // without touching the stream.
            require(byteCount >= 0) { "byteCount < 0: $byteCount" }
            if (byteCount == 0L) return 0L
            // A request above Segment.SIZE is cut down to it, so callers must loop to read more.
            val bytes = ByteArray(minOf(byteCount, Segment.SIZE.toLong()).toInt())
            // May return fewer bytes than asked for; at the end of the stream, -1 passes through
            // and nothing is written.
            val count = input.read(bytes)
            if (count == -1) return -1L
            sink.write(bytes, 0, count)
            return count.toLong()
        }

        override fun close() = input.close()

        override fun timeout(): Timeout = Timeout.NONE
    }
}
