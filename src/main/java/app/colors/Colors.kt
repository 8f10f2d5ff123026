/*
 * Every accessor gives white: WHITE, linear, palette, and defaultCurve, which delegates to Curve's
 * companion to wrap WHITE.
 */
package app.colors

import color.Color

/** The mod's stock colours. */
object Colors {
    val WHITE = Color(1f, 1f, 1f)

    fun linear(): Color = WHITE

    fun defaultCurve(): Curve = Curve.defaultCurve()

    /** A colour as a setting value. */
    class Curve(val color: Color) {
        companion object {
            fun defaultCurve(): Curve = Curve(WHITE)
        }
    }

    object DefaultColors {
        fun palette(): Color = WHITE
    }
}
