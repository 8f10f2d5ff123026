package app.base

import app.annotations.ChunkWriter
import app.blocks.Buffer
import app.cache.functions.Timeout

/**
 * A [ChunkWriter] that discards the bytes written to it, does nothing on flush
 * and close, and has no timeout.
 */
class LongSink : ChunkWriter {
    override fun write(buffer: Buffer, byteCount: Long) {
        buffer.skip(byteCount)
    }

    override fun flush() {
        // No-op
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
        // No-op
    }
}
