/*
 * Declares a pull-style byte source that is both a ByteSink and a ReadableByteChannel. It adds an
 * exposed Buffer, a peek view of the same type, and read, search and compare operations over
 * bytes, strings, ByteString values and fixed-width integers. ByteString here is a local alias for
 * SizedResource.
 */
package app.callback

import app.annotations.ChunkWriter
import app.blocks.Buffer
import app.codec.SizedResource as ByteString
import app.codec.Options
import app.graph.ByteSink
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import unnamed.Marker

public interface BufferedByteSource : ByteSink, ReadableByteChannel {
    /**
     * The annotation targets the generated getter, so Marker lands on getBuffer rather than on the
     * property itself.
     */
    @get:Marker
    public val buffer: Buffer

    /**
     * Function form of the buffer property; WARNING level still lets such calls compile, and
     * ReplaceWith lets an IDE rewrite them to the property.
     */
    @Deprecated(
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer"),
        level = DeprecationLevel.WARNING)
    @Marker
    public fun buffer(): Buffer

    @Marker
    public fun peek(): BufferedByteSource

    @Marker
    public fun inputStream(): InputStream

    @Marker
    public fun readUtf8(): String

    @Marker
    public fun readUtf8(byteCount: Long): String

    @Marker
    public fun readString(charset: Charset): String

    @Marker
    public fun readString(byteCount: Long, charset: Charset): String

    @Marker
    public fun readAll(sink: ChunkWriter): Long

    /**
     * Only this overload can return null, while readRequiredUtf8Line and the limit overload return
     * a non-null String and so cannot report a missing line that way.
     */
    @Marker
    public fun readUtf8Line(): String?

    @Marker
    public fun readRequiredUtf8Line(): String

    @Marker
    public fun readUtf8Line(limit: Long): String

    @Marker
    public fun readByteArray(): ByteArray

    @Marker
    public fun readByteArray(byteCount: Long): ByteArray

    @Marker
    public fun readByteString(): ByteString

    @Marker
    public fun readByteString(byteCount: Long): ByteString

    @Marker
    public fun select(options: Options): Int

    @Marker
    public fun readFully(sink: ByteArray)

    @Marker
    public fun readFully(sink: Buffer, byteCount: Long)

    @Marker
    public fun read(sink: ByteArray, offset: Int, byteCount: Int): Int

    /**
     * require returns Unit while request returns Boolean, so only request hands back an answer the
     * caller can branch on.
     */
    @Marker
    public fun require(byteCount: Long)

    @Marker
    public fun request(byteCount: Long): Boolean

    @Marker
    public fun exhausted(): Boolean

    @Marker
    public fun skip(byteCount: Long)

    @Marker
    public fun indexOf(b: Byte): Long

    @Marker
    public fun indexOf(b: Byte, fromIndex: Long): Long

    @Marker
    public fun indexOf(b: Byte, fromIndex: Long, toIndex: Long): Long

    @Marker
    public fun indexOf(bytes: ByteString): Long

    @Marker
    public fun indexOf(bytes: ByteString, fromIndex: Long): Long

    @Marker
    public fun indexOfAny(bytes: ByteString): Long

    @Marker
    public fun indexOfAny(bytes: ByteString, fromIndex: Long): Long

    @Marker
    public fun rangeEquals(offset: Long, bytes: ByteString): Boolean

    /**
     * Widest form of rangeEquals: bytesOffset and byteCount pick an Int-indexed slice of bytes,
     * while offset into this source is a Long.
     */
    @Marker
    public fun rangeEquals(offset: Long, bytes: ByteString, bytesOffset:Int, byteCount: Int): Boolean

    @Marker
    public fun read(sink: ByteArray): Int

    @Marker
    public fun readByte(): Byte

    @Marker
    public fun readShort(): Short

    @Marker
    public fun readShortLe(): Short

    @Marker
    public fun readInt(): Int

    @Marker
    public fun readIntLe(): Int

    @Marker
    public fun readLong(): Long

    @Marker
    public fun readLongLe(): Long

    @Marker
    public fun readLongHex(): Long

    @Marker
    public fun peekBuffer(): Buffer

    @Marker
    public fun readLongDecimal(): Long

    @Marker
    public fun readIntHex(): Int
}
