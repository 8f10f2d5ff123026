/*
 * An immutable pair of doubles, zero by default; offsetBy and vectorOf always return a new Size.
 */
package vector

/** A width and a height, as layouts measure and place their children. */
data class Size(val width: Double = 0.0, val height: Double = 0.0) {
    /** This size grown by [other]. */
    fun offsetBy(other: Size): Size = Size(width + other.width, height + other.height)
}

fun vectorOf(width: Double, height: Double): Size = Size(width, height)
