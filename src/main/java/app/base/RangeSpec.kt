/*
 * Maps a fraction to a value of the range's own number type; a step of zero or less turns snapping
 * off.
 */
package app.base

import kotlin.math.roundToLong

/** The values a number setting may take: [range] in steps of [step]; it starts at the range's start. */
class RangeSpec<N>(val range: ClosedRange<N>, val step: N) where N : Number, N : Comparable<N> {
    fun defaultNumber(): N = range.start

    /** The value at [fraction] (0 to 1) of the range, on a step. */
    @Suppress("UNCHECKED_CAST")
    fun valueAt(fraction: Double): N {
        val start = range.start.toDouble()
        val end = range.endInclusive.toDouble()
        val stepSize = step.toDouble()
        var value = start + fraction.coerceIn(0.0, 1.0) * (end - start)
        // Steps count from start and round, possibly past the end, hence the clamp: 0..10 step 4
        // at fraction 1 is 2.5 steps, rounded to 3, so 12, then 10.
        if (stepSize > 0.0) value = start + ((value - start) / stepSize).roundToLong() * stepSize
        value = value.coerceIn(start, end)
        return when (range.start) {
            is Int -> value.roundToLong().toInt()
            is Long -> value.roundToLong()
            is Float -> value.toFloat()
            else -> value
        } as N
    }
}
