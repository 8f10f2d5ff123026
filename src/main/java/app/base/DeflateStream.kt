package app.base

import app.annotations.ChunkWriter
import app.placement.DeflaterStream
import java.util.zip.Deflater

/**
 * Wraps this writer in a [DeflaterStream] that uses [deflater], a new [Deflater] by default.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ChunkWriter.deflaterStream(deflater: Deflater = Deflater()): DeflaterStream {
    return DeflaterStream(this, deflater)
}
