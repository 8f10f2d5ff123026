/*
 * Draws a TextRenderer's lines when invoked: it sets the given matrix on the draw context's matrix
 * stack, draws each line below the previous one, at the left edge or centered, then closes the
 * stack entry.
 */
package app.ui.text

import app.client.ClientAccess
import app.draw.DrawContext
import net.minecraft.class_327
import org.joml.Matrix4f

private class TextRendererAction(
    private val drawContext: DrawContext,
    private val matrix: Matrix4f,
    private val renderer: TextRenderer,
) : () -> Unit {
    private fun draw() {
        val matrices = drawContext.graphics.method_51448()
        matrices.method_22903()
        matrices.method_23760().method_23761().set(matrix)
        try {
            val graphics = drawContext.graphics
            val textRenderer = ClientAccess.Scheduler.client().field_1772
            renderer.lines.forEachIndexed { i, text ->
                val width = renderer.lineWidths().getOrNull(i) ?: 0
                // Zero alignment keeps lines at x 0, and any other value centers them; bounds
                // width 100 and line width 40 give x 30.
                val startX =
                    if (renderer.alignment == 0.0) 0.0
                    else renderer.bounds().width / 2 - width / 2.0
                // With field_2000 at 9 and lineSpacing 2, line index 2 starts at y 22.
                val startY = (i * (textRenderer.field_2000 + renderer.lineSpacing)).toDouble()
                textRenderer.method_22942(
                    text.method_30937(),
                    startX.toFloat(),
                    startY.toFloat(),
                    renderer.color.toArgb(),
                    renderer.shadow,
                    graphics.method_51448().method_23760().method_23761(),
                    graphics.field_44658,
                    class_327.class_6415.field_33993,
                    0,
                    // full-bright lightmap coordinates
                    15728880,
                )
            }
        } finally {
            // Sits in finally so this call runs even if drawing throws.
            matrices.method_22909()
        }
    }

    override fun invoke() {
        draw()
    }
}
