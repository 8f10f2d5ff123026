/*
 * An abstract response body: contentType may be null, and length and body give the size and the
 * bytes to read.
 */
package app.network

import app.callback.BufferedByteSource
import app.hud.ContentType

/** The body of a response: its media type, its length in bytes and its bytes as a source. */
abstract class Stamped {
    abstract fun contentType(): ContentType?
    abstract fun length(): Long
    abstract fun body(): BufferedByteSource
}
