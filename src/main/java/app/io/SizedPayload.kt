package app.io

import app.codec.SizedResource
import app.core.BufferSink
import app.graph.PayloadBody
import app.hud.ContentType
import unnamed.Marker

/** Body that writes [resource] to the sink; its length is the resource's size. */
class SizedPayload(private val type: ContentType?, private val resource: SizedResource) : PayloadBody() {
    @Marker
    override fun contentType(): ContentType? = type
    @Marker
    override fun contentLength(): Long = resource.size()
    @Marker
    override fun writeTo(sink: BufferSink) { sink.write(resource) }
}
