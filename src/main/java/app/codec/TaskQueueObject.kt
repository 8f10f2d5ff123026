/*
 * Sends one-off work to runOnMainThread and repeating work to timerCounted. When only a delay is
 * given, the period defaults to that delay, and the delay itself defaults to one second.
 */
package app.codec

import app.time.Durations
import app.timer.TimerHandle
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** Runs work on the client thread: once, soon ([enqueue]), or repeatedly ([schedule]). */
object TaskQueue {

    fun enqueue(task: () -> Unit) = runOnMainThread(task)

    /** Runs [tick] every [period] after [delay], handing it the timer's handle. */
    fun schedule(
        delay: Duration = Durations.seconds(1),
        period: Duration = delay,
        tick: (TimerHandle) -> Unit,
    ): TimerHandle {
        // The handle is declared first so that the tick lambda can capture it and pass its own
        // timer to every call.
        lateinit var handle: TimerHandle
        handle = timerCounted(delay = delay, period = period) { tick(handle) }
        return handle
    }

    /**
     * Millisecond form of schedule. For example, (500, 1000) first runs after half a second, then
     * every second.
     */
    fun schedule(delayMs: Long, periodMs: Long, tick: (TimerHandle) -> Unit): TimerHandle =
        schedule(delayMs.milliseconds, periodMs.milliseconds, tick)
}
