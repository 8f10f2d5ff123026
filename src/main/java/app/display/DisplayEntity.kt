/*
 * Holds an item stack with an offset that starts at zero and a scale that starts at 1 on each
 * axis. Both change only through the two setter methods.
 */
package app.display

import app.core2.Dimensions
import net.minecraft.class_1799

/** A hologram's item element: a display entity showing [stack], moved by its offset and scaled by its scale. */
open class DisplayEntity(val stack: class_1799) {
    var offset: Dimensions = Dimensions.zero()
        private set

    var scale: Dimensions = Dimensions(1.0, 1.0, 1.0)
        private set

    fun offset(offset: Dimensions) {
        this.offset = offset
    }

    fun scale(scale: Dimensions) {
        this.scale = scale
    }
}
