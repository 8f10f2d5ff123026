package app.time

import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** The mark that lies [timeLeft] ahead: now minus the time already counted down (-timeLeft). */
fun TimeSource.markMinus(timeLeft: Duration): TimeMark = markNow().minus(-timeLeft)

/** Time still to run until [mark]; negative once it has passed. */
fun elapsed(mark: TimeMark): Duration = -mark.elapsedNow()
