/*
 * Wraps a ChunkWriter so that the first IOException from write, flush or close goes to handler
 * instead of being thrown; after that, every call stops forwarding.
 */
package app.base

import app.annotations.ChunkWriter
import app.blocks.Buffer
import app.graffiti.ForwardingSink
import java.io.IOException
import unnamed.Marker

class ErrorSuppressingSink @Marker constructor(
    delegate: ChunkWriter,
    @get:Marker
    val handler: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    /**
     * Set on the first failure and never cleared, so later calls become silent no-ops.
     */
    private var failed = false

    @Marker
    override fun flush() {
        if(failed) {
            return
        }
        try {
            super.flush()
        } catch(e: IOException) {
            failed = true
            handler(e)
        }
    }

    @Marker
    override fun close() {
        if(failed) {
            return
        }
        try {
            super.close()
        } catch(e: IOException) {
            failed = true
            handler(e)
        }
    }

    @Marker
    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        if(this.failed) {
            // The bytes are still consumed, so the caller's buffer advances as if the write had
            // succeeded.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch(e: IOException) {
            failed = true
            handler(e)
        }
    }
}
