/*
 * Draws a solid-layer box in the given colour, its footprint centred on the renderer's position in
 * x and z and its base at that position's y.
 */
package app.blocks

import app.cache.functions.AbstractRenderer
import app.core2.Dimensions
import color.Color
import app.render.RenderLayers
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_9974

class CenteredItemWidget(
    dimensions: Dimensions,
    val itemSize: Dimensions,
    color: Color,
    function: () -> Boolean
) : AbstractRenderer(dimensions, color, function) {
    /**
     * For example, position.x 10 with itemSize.x 4 spans x from 8 to 12, and z is halved the same
     * way.
     */
    override fun render(stack: class_4587, buffers: class_4597) {
        // Quad centred on the position horizontally, rising from it by the item's height
        class_9974.method_62292(
            stack,
            buffers.getBuffer(RenderLayers.getSolid()),
            (position.x - (itemSize.x / 2)),
            position.y,
            (position.z - (itemSize.z / 2)),
            (position.x + (itemSize.x / 2)),
            position.y + itemSize.y,
            (position.z + (itemSize.z / 2)),
            color.red,
            color.green,
            color.blue,
            color.alpha
        )
    }
}
