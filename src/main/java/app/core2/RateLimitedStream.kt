/*
 * Keeps the time at which the next chunk may start; each take reserves its chunk's share of time
 * and sleeps until its own start. take is synchronized and sleeps while holding the lock, so
 * callers are served one at a time.
 */
package app.core2

/**
 * Hands out permission to move bytes at no more than [bytesPerSecond], in chunks of at most [maxChunk].
 * A non-positive rate means no limit.
 */
class RateLimitedStream(val bytesPerSecond: Long, val maxChunk: Long = 8192L) {
    private var nextFreeNanos = System.nanoTime()

    /** Waits until a chunk of up to [byteCount] bytes may pass and returns its size. */
    @Synchronized
    @Throws(InterruptedException::class)
    fun take(byteCount: Long): Long {
        if (bytesPerSecond <= 0L) return byteCount
        val chunk = minOf(byteCount, maxChunk)
        val now = System.nanoTime()
        // Idle time is not banked: after a gap, the schedule restarts at now.
        if (nextFreeNanos < now) nextFreeNanos = now
        val waitNanos = nextFreeNanos - now
        // E.g. at 1000 bytes/s, a full chunk of 8192 moves the next start 8.192 s later.
        nextFreeNanos += chunk * 1_000_000_000L / bytesPerSecond
        if (waitNanos > 0L) Thread.sleep(waitNanos / 1_000_000L, (waitNanos % 1_000_000L).toInt())
        return chunk
    }
}
