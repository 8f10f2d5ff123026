package app.graffiti

import app.annotations.ChunkWriter
import app.blocks.Buffer
import app.cache.functions.Timeout
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.jvm.JvmName

/**
 * A [ChunkWriter] which forwards all operations to another [ChunkWriter]. Subclass this to add functionality to
 * an existing sink.
 *
 * To forward all calls to a nested sink, this class overrides all methods to call the nested sink delegate.
 * Subclasses can override these methods to add functionality.
 */
abstract class ForwardingSink(
        @get:JvmName("delegate") val delegate: ChunkWriter
) : ChunkWriter {
    override fun write(source: Buffer, byteCount: Long) = delegate.write(source, byteCount)

    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() = delegate.close()

    override fun toString() = "${javaClass.simpleName}($delegate)"

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR
    )
    @JvmName("-deprecated_delegate")
    fun delegate(): ChunkWriter = delegate
}
