/*
 * Wraps a buffered byte source and makes one PeekSource over it on the first request. Later
 * requests, including ones from other threads, get the same PeekSource.
 */
package app.cursor

import app.callback.BufferedByteSource

/** Reads ahead of [upstream] through one [PeekSource], made when first asked for. */
class Cursor(private val upstream: BufferedByteSource) {
    private val peekSource: PeekSource by lazy { PeekSource(upstream) }

    companion object {
        @JvmStatic
        fun getPeekSource(cursor: Cursor): PeekSource = cursor.peekSource
    }
}
