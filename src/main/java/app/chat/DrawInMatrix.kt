/*
 * Callable that draws an outline after setting the top entry of the graphics stack to a given
 * matrix. Both fields are mutable, so one instance can be reused with new values.
 */
package app.chat

import app.draw.DrawContext
import app.render.drawOutline
import org.joml.Matrix4f
import unnamed.Marker

class DrawInMatrix(
    var drawContext: DrawContext,
    var matrix: Matrix4f,
) : () -> Unit {
    @Marker
    override fun invoke() {
        val stack = drawContext.graphics.method_51448()
        stack.method_22903()
        val top = stack.method_23760()
        top.method_23761().set(matrix)
        // method_22909 runs in finally, pairing it with method_22903 even when drawing throws.
        try {
            drawContext.graphics.drawOutline()
        } finally {
            stack.method_22909()
        }
    }
}
