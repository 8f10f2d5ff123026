/*
 * Base for drawable objects holding a position, color and predicate; checkCondition re-runs the
 * predicate on every call, and subclasses implement render.
 */
package app.cache.functions

import app.core2.Dimensions
import color.Color
import net.minecraft.class_4587
import net.minecraft.class_4597
import unnamed.Marker

abstract class AbstractRenderer @Marker constructor(
    val position: Dimensions,
    val color: Color,
    val condition: () -> Boolean
) {
    @Marker fun checkCondition(): Boolean = condition()
    @Marker abstract fun render(matrices: class_4587, vertexConsumers: class_4597)
}
