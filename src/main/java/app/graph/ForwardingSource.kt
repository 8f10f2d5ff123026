/*
 * Each call goes straight to the wrapped sink, with its arguments and result unchanged.
 */
package app.graph

import app.blocks.Buffer
import app.cache.functions.Timeout

/** A [ByteSink] that forwards every call to [delegate]; subclasses override what they change. */
abstract class ForwardingSource(@get:JvmName("delegate") val delegate: ByteSink) : ByteSink {
    override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() = delegate.close()

    /**
     * A subclass Foo prints as Foo(...), with the delegate's own text inside.
     */
    override fun toString() = "${javaClass.simpleName}($delegate)"
}
