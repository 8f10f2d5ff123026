/*
 * Adds four vertices per rectangle to the consumer for the given layer; nothing is drawn here.
 */
package app.auth

import net.minecraft.class_1921
import net.minecraft.class_4587
import net.minecraft.class_4597

/** Puts flat shapes into the game's vertex consumers. */
object ShapeRenderer {
    /** A rectangle from (x1, y1) to (x2, y2) at depth z, moved by the top of [matrices]. */
    fun fillRect(
        matrices: class_4587,
        consumers: class_4597,
        layer: class_1921,
        x1: Double,
        y1: Double,
        x2: Double,
        y2: Double,
        z: Double,
        color: Int,
    ) {
        val matrix = matrices.method_23760().method_23761()
        val buffer = consumers.getBuffer(layer)
        // Corners go (x1, y1), (x1, y2), (x2, y2), (x2, y1) with the same color; coordinates are
        // narrowed to Float and placed through the matrix of the stack's top entry.
        buffer.method_22918(matrix, x1.toFloat(), y1.toFloat(), z.toFloat()).method_39415(color)
        buffer.method_22918(matrix, x1.toFloat(), y2.toFloat(), z.toFloat()).method_39415(color)
        buffer.method_22918(matrix, x2.toFloat(), y2.toFloat(), z.toFloat()).method_39415(color)
        buffer.method_22918(matrix, x2.toFloat(), y1.toFloat(), z.toFloat()).method_39415(color)
    }
}
