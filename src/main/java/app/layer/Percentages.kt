/*
 * Factories that build a DoubleScaler from a whole percent or a raw ratio.
 */
package app.layer

import org.jetbrains.annotations.NotNull
import app.network.DoubleScaler
import unnamed.Marker

@Marker
@NotNull
public fun fromPercent(percent: Int): DoubleScaler {
    // Floating-point division keeps the fraction, so 25 gives 0.25.
    return DoubleScaler(percent / 100.0)
}

@Marker
@NotNull
public fun fromRatio(ratio: Double): DoubleScaler {
    return DoubleScaler(ratio)
}
