/*
 * Caps each read at the byte count the rate limiter grants, so one call may read fewer bytes than
 * asked.
 */
package app.core2

import app.blocks.Buffer
import app.graph.ByteSink
import app.graph.ForwardingSource
import unnamed.Marker
import java.io.InterruptedIOException

internal class ThrottledSource @Marker constructor(delegate: ByteSink, val rateLimited: RateLimitedStream) : ForwardingSource(delegate) {
	@Marker override fun read(sink: Buffer, byteCount: Long): Long {
		return try {
			super.read(sink, rateLimited.take(byteCount))
		} catch (e: InterruptedException) {
			// Sets the interrupt flag again and reports the interruption as an
			// InterruptedIOException.
			Thread.currentThread().interrupt()
			throw InterruptedIOException(decodeString("", 842062836 - 465445788))
		}
	}
}
