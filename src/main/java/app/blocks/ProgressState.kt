/*
 * Tracks a progress count against a maximum, plus rate and factor values, updated from a single
 * ProgressValue or a whole ProgressSnapshot.
 */
package app.blocks

import app.graphics.ProgressSnapshot
import app.input.ProgressValue

data class ProgressState(
    var rate: Double = 1.0,
    var factor: Double = 1.1,
    var current: Int = 0,
    var max: Int = 1000,
) {
    var time: Long = 0L

    fun updateCurrent(value: ProgressValue) {
        this.current = value.value
    }

    /**
     * Current 250 of max 1000 gives 0.25, and anything past max clamps to 1.0.
     */
    fun fraction(): Double = (current.toDouble() / max).coerceIn(0.0, 1.0)
    fun isFinished(): Boolean = current >= max
    fun isRateEqualToFactor(): Boolean = rate == factor

    fun updateFromSnapshot(snapshot: ProgressSnapshot) {
        // Rates below 1.0 are raised to 1.0, while factor is copied unchanged.
        this.rate = snapshot.rate.coerceAtLeast(1.0)
        this.factor = snapshot.factor
        this.current = snapshot.current
        this.max = snapshot.max
    }

}
