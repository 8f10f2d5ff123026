/*
 * The mark is taken when the object initializes and never changes afterwards, so every call
 * returns the same one.
 */
package app.clock

import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** Holds the current deadline as a monotonic time mark; it starts as the moment the clock is first used. */
object Clock {
    private val deadline: TimeMark = TimeSource.Monotonic.markNow()

    fun deadline(): TimeMark = deadline
}
