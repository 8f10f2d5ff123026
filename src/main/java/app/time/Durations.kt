/*
 * Turns whole-second counts into Kotlin durations.
 */
package app.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Short names for the durations that timers take. */
object Durations {
    fun seconds(amount: Int): Duration = amount.seconds

    /**
     * Same as seconds: the count is taken in seconds.
     */
    fun of(seconds: Int): Duration = seconds.seconds
}
