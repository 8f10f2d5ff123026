package app.hologram

import app.core2.Dimensions

/** A hologram: elements (text lines, items) shown together at [position], scaled by [scale], while [enabled]. */
open class HologramBase {
    private val elements = ArrayList<Any>()

    var enabled: Boolean = false

    var position: Dimensions = Dimensions.zero()

    var scale: Double = 1.0

    /** Adds [element] to the hologram and gives it back. */
    fun <T : Any> element(element: T): T {
        elements += element
        return element
    }

    fun elements(): List<Any> = elements
}
