package time

import kotlin.time.Duration
import kotlin.time.TimeSource

/** The mark of the moment that lies [offset] away from now (in the past when negative). */
fun TimeSource.Monotonic.timeMarkOf(offset: Duration): TimeSource.Monotonic.ValueTimeMark = markNow() + offset
