/*
 * Subclasses supply a nullable content type, a length in bytes, and the writing of the body to a
 * sink.
 */
package app.graph

import app.core.BufferSink
import app.hud.ContentType

/** The body of a request: its type, its length in bytes and how to write it out. */
abstract class PayloadBody {
    abstract fun contentType(): ContentType?
    abstract fun contentLength(): Long
    abstract fun writeTo(sink: BufferSink)
}
