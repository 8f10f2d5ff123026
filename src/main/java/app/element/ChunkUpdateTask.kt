package app.element

import app.cache.functions.AbstractRenderer
import color.Color
import app.core2.Dimensions
import app.render.RenderLayers
import net.minecraft.class_1921
import net.minecraft.class_265
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_9974

class ChunkUpdateTask(
    renderingDimensions: Dimensions,
    val shape: class_265,
    rotation: Color,
    callback: () -> Boolean
) : AbstractRenderer(renderingDimensions, rotation, callback) {
    override fun render(matrices: class_4587, vertexConsumers: class_4597) {
        class_9974.method_62296(matrices, vertexConsumers.getBuffer(RenderLayers.getSolid() as class_1921), this.shape, this.owner.x, this.owner.y, this.owner.z, this.span.toArgb())
    }
}
