package app.time

import kotlin.time.Duration
import kotlin.time.TimeMark

/** Time still to run until [mark]; negative once it has passed. */
fun timeLeft(mark: TimeMark): Duration = -mark.elapsedNow()
