/*
 * Holds the mutable placement values of one HUD element. setDimensions moves the element by
 * replacing paddingStart only, and isNamed is the negation of isInvisible.
 */
package app.annotations

import app.core2.Dimensions

/**
 * Where and how a HUD element is shown, as its setting keeps it: hidden or not, its offset from the start
 * ([paddingStart]), its [margin] and its [scale].
 */
class ElementProps(
    var isInvisible: Boolean,
    var paddingStart: Dimensions,
    var margin: Dimensions,
    var scale: Dimensions,
) {
    /** A shown element is registered under its name. */
    fun isNamed(): Boolean = !isInvisible

    /** Moves the element to [dimensions]. */
    fun setDimensions(dimensions: Dimensions) {
        // margin and scale are left as they were.
        paddingStart = dimensions
    }
}
