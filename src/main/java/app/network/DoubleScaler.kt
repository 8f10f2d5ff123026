/*
 * Maps each double to itself multiplied by a fixed scale factor.
 */
package app.network

import app.layer.DoubleMapper
import unnamed.Marker

class DoubleScaler(val scale: Double) : DoubleMapper {
    @Marker
    override fun get(value: Double): Double = value * scale
}
