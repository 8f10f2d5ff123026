package app.clock

import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** Holds the current deadline as a monotonic time mark; it starts as the moment the clock is first used. */
object Clock {
    @Volatile
    private var deadline: TimeMark = TimeSource.Monotonic.markNow()

    fun deadline(): TimeMark = deadline

    fun deadline(mark: TimeMark) {
        deadline = mark
    }
}
