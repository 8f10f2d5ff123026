package app.io

import app.core.BufferSink
import app.graph.PayloadBody
import app.hud.ContentType
import app.hud.ErrorUtil
import java.io.File
import unnamed.Marker

/** Body whose content is read from [file] when it is written to the sink. */
class FilePayload(private val type: ContentType?, private val file: File) : PayloadBody() {
    @Marker
    override fun contentType(): ContentType? = type
    @Marker
    override fun contentLength(): Long = file.length()
    @Marker
    override fun writeTo(sink: BufferSink) { ErrorUtil.openStream(file).use { sink.writeAll(it) } }
}
