/*
 * start stores, for each entry, the monotonic mark lying duration after now, replacing any earlier
 * mark for that entry. snapshot copies the map so callers iterate a view that later starts do not
 * change.
 */
package app.callbacks

import app.graph.Entry
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** Running timers of entries, each with the mark at which it ends. */
object TimerRegistry {
    val Instance: TimerRegistry get() = this

    private val timers = ConcurrentHashMap<Entry, TimeMark>()

    fun start(entry: Entry, duration: Duration) {
        timers[entry] = TimeSource.Monotonic.markNow() + duration
    }

    fun snapshot(): Map<Entry, TimeMark> = HashMap(timers)
}
