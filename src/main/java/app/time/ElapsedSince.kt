package app.time

import kotlin.time.Duration
import kotlin.time.TimeMark

/** Time passed since [mark]. */
fun elapsedSince(mark: TimeMark): Duration = mark.elapsedNow()
