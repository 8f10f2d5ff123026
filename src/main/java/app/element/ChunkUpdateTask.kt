/*
 * Draws the fixed shape in its color, converted to ARGB, at the inherited position by passing them
 * to class_9974.method_62296 with the buffer for RenderLayers.getSolid(). The constructor hands
 * the dimensions, color and callback to AbstractRenderer.
 */
package app.element

import app.cache.functions.AbstractRenderer
import color.Color
import app.core2.Dimensions
import app.render.RenderLayers
import net.minecraft.class_265
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_9974

class ChunkUpdateTask(
    renderingDimensions: Dimensions,
    val shape: class_265,
    color: Color,
    callback: () -> Boolean
) : AbstractRenderer(renderingDimensions, color, callback) {
    override fun render(matrices: class_4587, vertexConsumers: class_4597) {
        class_9974.method_62296(matrices, vertexConsumers.getBuffer(RenderLayers.getSolid()), this.shape, this.position.x, this.position.y, this.position.z, this.color.toArgb())
    }
}
