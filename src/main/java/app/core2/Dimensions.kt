/*
 * An immutable triple with componentwise plus and minus and linear interpolation; width and height
 * alias x and y, and zero returns one shared instance. lerp from (0,0,0) to (2,4,6) with t 0.5
 * gives (1,2,3).
 */
package app.core2

/** A position, size or scale on screen: x (width), y (height) and z (depth). */
data class Dimensions(val x: Double = 0.0, val y: Double = 0.0, val z: Double = 0.0) {

    val width: Double get() = x

    val height: Double get() = y

    operator fun plus(other: Dimensions) = Dimensions(x + other.x, y + other.y, z + other.z)

    operator fun minus(other: Dimensions) = Dimensions(x - other.x, y - other.y, z - other.z)

    fun lerp(target: Dimensions, t: Double) =
        Dimensions(x + (target.x - x) * t, y + (target.y - y) * t, z + (target.z - z) * t)

    companion object {
        private val ZERO = Dimensions()

        fun zero(): Dimensions = ZERO
    }
}
