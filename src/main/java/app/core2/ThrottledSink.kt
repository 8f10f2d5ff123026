/*
 * Passes writes to the delegate in pieces whose size the rate limiter grants, and the limiter may
 * block.
 */
package app.core2

import app.annotations.ChunkWriter
import app.blocks.Buffer
import app.graffiti.ForwardingSink
import unnamed.Marker
import java.io.InterruptedIOException

internal class ThrottledSink @Marker constructor(delegate: ChunkWriter, val rateLimited: RateLimitedStream) : ForwardingSink(delegate) {

	@Marker override fun write(source: Buffer, byteCount: Long) {
		try {
			var remaining = byteCount
			// Repeats until all of byteCount is written, taking each granted chunk off the
			// remaining count.
			while (remaining > 0L) {
				val chunk = rateLimited.take(remaining)
				super.write(source, chunk)
				remaining -= chunk
			}
		} catch (e: InterruptedException) {
			// Restores the interrupt flag before reporting the interruption as an
			// InterruptedIOException, so callers can still see it.
			Thread.currentThread().interrupt()
			throw InterruptedIOException(decodeString("", 320233775 - 382820114))
		}
	}
}
