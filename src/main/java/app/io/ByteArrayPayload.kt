/*
 * Wraps a slice of a byte array as a payload body. It reports the given type and uses count as the
 * length, then copies that same slice into the sink on every write.
 */
package app.io

import app.core.BufferSink
import app.graph.PayloadBody
import app.hud.ContentType
import unnamed.Marker

/** In-memory body: writes [count] bytes of [bytes] starting at [offset]. */
class ByteArrayPayload(
    private val type: ContentType?,
    private val count: Int,
    private val bytes: ByteArray,
    private val offset: Int,
) : PayloadBody() {
    @Marker
    override fun contentType(): ContentType? = type
    /**
     * Length is count, not bytes.size.
     */
    @Marker
    override fun contentLength(): Long = count.toLong()
    @Marker
    override fun writeTo(sink: BufferSink) { sink.write(bytes, offset, count) }
}
