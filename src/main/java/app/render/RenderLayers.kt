/*
 * getSolid calls class_1921.method_23577 again on every call.
 */
package app.render

import net.minecraft.class_1921

/** The game's render layers that the mod's world renderers draw into. */
object RenderLayers {
    fun getSolid(): class_1921 = class_1921.method_23577()
}
