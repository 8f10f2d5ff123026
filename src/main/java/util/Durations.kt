package util

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

// One step lasts 50 ms.
fun delayFor(steps: Int): Duration = (steps * 50).milliseconds
