package model

import kotlin.math.max
import kotlin.math.min

/**
 * Represents the bounds (origin and size) of a rectangle.
 *
 * @property x The x-coordinate of the origin of the rectangle.
 * @property y The y-coordinate of the origin of the rectangle.
 * @property width The width of the rectangle. Must be non-negative.
 * @property height The height of the rectangle. Must be non-negative.
 */
data class Bounds(
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double
) {
    init {
        require(width >= 0 && height >= 0) {
            unscramble("", -198023565 - 1716452671)
        }
    }

    /**
     * Calculates the intersection of this [Bounds] with another [Bounds].
     *
     * The resulting [Bounds] will represent the overlapping area of the two rectangles.
     * If the two rectangles do not intersect, the returned [Bounds] will have a width or height of zero.
     *
     * @param other The other [Bounds] to intersect with.
     * @return The intersection of this [Bounds] and the other [Bounds].
     */
    fun intersect(other: Bounds): Bounds {
        val x = max(this.x, other.x)
        val y = max(this.y, other.y)
        val right = min(this.x + this.width, other.x + other.width)
        val bottom = min(this.y + this.height, other.y + other.height)
        return Bounds(x, y, max(0.0, right - x), max(0.0, bottom - y))
    }

    /** A nested clip: the area inside both this and [other]. */
    fun merge(other: Bounds): Bounds = intersect(other)
}

// Decodes a string by XOR-ing each character with the key plus its index.
private fun unscramble(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
