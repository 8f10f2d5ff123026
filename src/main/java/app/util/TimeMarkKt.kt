/*
 * Helpers that derive signed durations and offset time marks from kotlin.time.
 */
package app.util

import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import unnamed.Marker

/**
 * Two seconds after the mark, this returns -2s.
 */
@Marker
fun negatedElapsed(mark: TimeMark): Duration = -mark.elapsedNow()

@Marker
fun markPlus(monotonic: TimeSource.Monotonic, offset: Duration): TimeSource.Monotonic.ValueTimeMark =
    monotonic.markNow() + offset
