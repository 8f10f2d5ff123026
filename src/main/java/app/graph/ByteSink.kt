/*
 * Declares a Closeable source that reads bytes into a Buffer, given a byte count, and exposes a
 * Timeout.
 */
package app.graph

import app.blocks.Buffer

import app.cache.functions.Timeout

import java.io.Closeable

import unnamed.Marker

interface ByteSink : Closeable {
    @Marker
    fun read(sink: Buffer, byteCount: Long): Long

    @Marker
    override fun close()

    @Marker
    fun timeout(): Timeout
}
