/*
 * Compresses the bytes written to it, at most one segment at a time, and forwards the output to
 * the wrapped ChunkWriter. write deflates with NO_FLUSH, flush uses SYNC_FLUSH before flushing the
 * sink, and close finishes the stream. close then ends the deflater and closes the sink even if
 * finishing throws.
 */
package app.placement

import api.response.Segment
import app.annotations.ChunkWriter
import app.blocks.Buffer
import app.cache.functions.Timeout
import java.util.zip.Deflater

/** A [ChunkWriter] that compresses what is written to it with [deflater] and writes the result to [sink]. */
class DeflaterStream(private val sink: ChunkWriter, private val deflater: Deflater) : ChunkWriter {
    private val block = ByteArray(Segment.SIZE)
    private var closed = false
    private var finishing = false

    override fun write(chunk: Buffer, size: Long) {
        require(size >= 0 && size <= chunk.size) { "size=$size" }
        var remaining = size
        while (remaining > 0) {
            val n = minOf(remaining, block.size.toLong())
            deflater.setInput(chunk.readByteArray(n))
            deflate(Deflater.NO_FLUSH)
            remaining -= n
        }
    }

    private fun deflate(flush: Int) {
        val out = Buffer()
        while (true) {
            val n = deflater.deflate(block, 0, block.size, flush)
            if (n > 0) out.write(block, 0, n)
            // The loop normally stops once a short block shows all output for the current input is
            // out. While finishing, only finished() stops it, so the trailer is written in full.
            if (deflater.finished() || (!finishing && n < block.size && deflater.needsInput())) break
        }
        if (out.size > 0) sink.write(out, out.size)
    }

    override fun flush() {
        deflate(Deflater.SYNC_FLUSH)
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun close() {
        if (closed) return
        // closed is set first, so a second close returns at once.
        closed = true
        try {
            finishing = true
            deflater.finish()
            deflate(Deflater.NO_FLUSH)
        } finally {
            deflater.end()
            sink.close()
        }
    }

    override fun toString() = "DeflaterStream($sink)"
}
