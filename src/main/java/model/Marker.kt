/*
 * Answers the Stamped queries with the length, byte source and optional MIME type given at
 * construction.
 */
package model

import app.callback.BufferedByteSource
import app.hud.ContentType
import app.network.Stamped

class Marker(private val mimeType: String?, private val contentLength: Long, private val body: BufferedByteSource) : Stamped() {
    override fun length(): Long {
        return contentLength
    }

    override fun body(): BufferedByteSource {
        return body
    }

    /**
     * A null mimeType yields a null content type and skips parsing.
     */
    override fun contentType(): ContentType? {
        return mimeType?.let { ContentType.parse(it) }
    }
}
