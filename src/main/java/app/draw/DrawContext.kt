/*
 * Bundles the game's draw context with a layer id and a tick delta, and reaches the context's
 * matrix stack through graphics at every call.
 */
package app.draw

import net.minecraft.class_332
import org.joml.Matrix4f

/** One frame of the mod's HUD layer: the game's draw context ([graphics]), the layer drawn and the tick delta. */
class DrawContext(val layerId: Any, val graphics: class_332, val tickDelta: Float) {

    /** The matrix stack of [graphics]. */
    val matrices = Matrices()

    inner class Matrices {
        fun push() = graphics.method_51448().method_22903()

        fun pop() = graphics.method_51448().method_22909()

        fun peek() = Entry()
    }

    inner class Entry {
        /**
         * This is a getter, not a stored value, so each read fetches the matrix anew.
         */
        val positionMatrix: Matrix4f get() = graphics.method_51448().method_23760().method_23761()
    }
}
