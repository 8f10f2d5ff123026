package app.annotations

import app.blocks.Buffer
import app.cache.functions.Timeout
import unnamed.Marker
import java.io.Closeable
import java.io.Flushable

interface ChunkWriter : Closeable, Flushable {
    @Marker override fun flush()
    @Marker fun write(chunk: Buffer, size: Long)
    @Marker override fun close()
    @Marker fun timeout(): Timeout
}
