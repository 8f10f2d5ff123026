/*
 * Adds no logic: of passes x and y straight to the Dimensions constructor.
 */
package app.annotations

import app.core2.Dimensions

/** Makes two-dimensional sizes and positions. */
object Vec {
    fun of(x: Double, y: Double): Dimensions = Dimensions(x, y)
}
