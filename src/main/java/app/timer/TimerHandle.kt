/*
 * Shared by a timer's runner and its owner: runs are claimed here, and cancelling calls every
 * registered stop action.
 */
package app.timer

import java.util.concurrent.atomic.AtomicInteger

/** Controls a started timer: how often it ran, and stopping it. [maxRuns] below 1 means no limit. */
class TimerHandle(val maxRuns: Int) {
    private val runCount = AtomicInteger()
    private val stoppers = mutableListOf<() -> Unit>()

    @Volatile
    var isCancelled: Boolean = false
        private set

    val runs: Int
        get() = runCount.get()

    /** Counts a run; false once the timer is cancelled or its runs are used up. */
    internal fun claimRun(): Boolean {
        if (isCancelled) return false
        val run = runCount.incrementAndGet()
        if (maxRuns > 0 && run > maxRuns) return false
        // For example, with maxRuns 3 the third claim succeeds and cancels, so no fourth run
        // starts.
        if (maxRuns > 0 && run == maxRuns) cancel()
        return true
    }

    internal fun onCancel(stop: () -> Unit) {
        synchronized(stoppers) { stoppers += stop }
        // A stop action registered after cancelling runs at once.
        if (isCancelled) stop()
    }

    fun cancel() {
        isCancelled = true
        // Calls a copy taken under the lock, and makes the calls outside it.
        synchronized(stoppers) { stoppers.toList() }.forEach { it() }
    }
}
