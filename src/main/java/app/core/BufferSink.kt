/*
 * Declares a write-side contract that also serves as a ChunkWriter and a WritableByteChannel, so
 * one implementation can be passed to code expecting either. Nearly every write method returns
 * BufferSink, which lets calls on one receiver be chained. writeAll, outputStream and flush return
 * other types and so end a chain. The buffer property and the deprecated buffer() function both
 * yield a Buffer.
 */
package app.core

import app.annotations.ChunkWriter
import app.blocks.Buffer
import app.codec.SizedResource
import app.graph.ByteSink
import java.io.OutputStream
import java.nio.channels.WritableByteChannel
import java.nio.charset.Charset
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import unnamed.Marker

interface BufferSink : ChunkWriter, WritableByteChannel {
    @get:Marker
    val buffer: Buffer

    /**
     * WARNING level keeps existing buffer() callers compiling, and ReplaceWith lets the IDE
     * rewrite each call to the buffer property.
     */
    @Deprecated(level = DeprecationLevel.WARNING,
        message = "moved to val: use getBuffer() instead", replaceWith = ReplaceWith(expression =
        "buffer", imports = []))
    @Marker fun buffer(): Buffer

    @Marker fun emitCompleteSegments(): BufferSink

    @Marker fun emit(): BufferSink

    @Marker fun outputStream(): OutputStream

    @Marker fun write(byteString: SizedResource): BufferSink

    @Marker fun write(
        byteString: SizedResource,
        offset: Int,
        byteCount: Int
    ): BufferSink

    @Marker fun write(source: ByteSink, byteCount: Long): BufferSink

    /**
     * Marked override, so a supertype already declares flush. It returns Unit, so unlike the write
     * methods it cannot be chained.
     */
    @Marker override fun flush()

    @Marker fun writeUtf8(string: String): BufferSink

    @Marker fun writeUtf8(
        string: String,
        beginIndex: Int,
        endIndex: Int
    ): BufferSink

    @Marker fun writeUtf8CodePoint(codePoint: Int): BufferSink

    @Marker fun writeString(string: String, charset: Charset): BufferSink

    @Marker fun writeString(
        string: String,
        beginIndex: Int,
        endIndex: Int,
        charset: Charset
    ): BufferSink

    @Marker fun write(source: ByteArray): BufferSink

    @Marker fun write(
        source: ByteArray,
        offset: Int,
        byteCount: Int
    ): BufferSink

    /**
     * Returns a Long rather than the sink, so it cannot be followed by further chained writes.
     */
    @Marker fun writeAll(source: ByteSink): Long

    @Marker fun writeByte(b: Int): BufferSink

    @Marker fun writeShort(s: Int): BufferSink

    @Marker fun writeShortLe(s: Int): BufferSink

    @Marker fun writeInt(i: Int): BufferSink

    @Marker fun writeIntLe(i: Int): BufferSink

    @Marker fun writeLong(v: Long): BufferSink

    @Marker fun writeLongLe(v: Long): BufferSink

    @Marker fun writeDecimalLong(v: Long): BufferSink

    @Marker fun writeHexadecimalLong(v: Long): BufferSink
}
