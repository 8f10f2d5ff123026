/*
 * Holds a mutable double and returns it from get, ignoring the scale argument.
 */
package app.callback

import app.layer.DoubleMapper

public class DoubleValue(public var value: Double) : DoubleMapper {
    public fun currentValue(): Double =
        this.value

    public override fun get(scale: Double): Double =
        this.value
}
