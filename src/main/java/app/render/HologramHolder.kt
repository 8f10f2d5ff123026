/*
 * A HologramBase that records its placement, height offset, label style and ticking flag through
 * setters. addChild passes a child to the inherited element function and returns it, so calls can
 * be chained.
 */
package app.render

import app.core2.Dimensions
import app.hologram.HologramBase
import net.minecraft.class_2583

/**
 * A hologram placed in the world at [location] (null until placed), shown a height above it,
 * its labels in a style, updated each tick while ticking.
 */
open class HologramHolder : HologramBase() {
    var location: Dimensions? = null

    private var height = 0.0
    private var labelStyle: class_2583 = class_2583.field_24360
    private var isTicking = false

    fun <T : Any> addChild(child: T): T = element(child)

    fun setHeightOffset(offset: Double) {
        height = offset
    }

    fun setStyle(style: class_2583) {
        labelStyle = style
    }

    fun setTicking(ticking: Boolean) {
        isTicking = ticking
    }
}
