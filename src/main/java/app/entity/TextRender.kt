/*
 * Draws a sprite's text lines under a given matrix as a no-argument callable. It pushes the pose
 * stack and overwrites its top matrix, then draws each line with the client font. It pops in
 * finally, so the stack stays balanced even if drawing throws.
 */
package app.entity

import app.client.ClientAccess
import app.draw.DrawContext
import app.graphics.Sprite
import net.minecraft.class_327
import org.joml.Matrix4f
import unnamed.Marker

class TextRender(
    private val context: DrawContext,
    private val matrix: Matrix4f,
    private val sprite: Sprite
) : () -> Unit {

    @Marker
    override fun invoke() = context.graphics.method_51448().let { stack ->
        stack.method_22903()
        // The top matrix is set, not multiplied, so transforms that were pushed earlier do not
        // apply.
        stack.method_23760().method_23761().set(matrix)

        try {
            // When alignment is 0.0, x is 0; otherwise the line is centered. For example, a width
            // of 100 and a line width of 40 give x = 30. A missing line width counts as 0. y grows
            // by font height plus spacing for each line.
            context.graphics.let { ctx ->
                ClientAccess.Scheduler.client().field_1772.let { font ->
                    sprite.lines().forEachIndexed { index, text ->
                        font.method_27521(
                            text,
                            (if (sprite.alignment() == 0.0) 0.0 else (sprite.bounds().width / 2 - (sprite.widths().getOrNull(index) ?: 0) / 2.0)).toFloat(),
                            (index * (font.field_2000 + sprite.spacing())).toFloat(),
                            sprite.style().color(),
                            sprite.shadow(),
                            ctx.method_51448().method_23760().method_23761(),
                            ctx.field_44658,
                            class_327.class_6415.field_33993,
                            0,
                            0xF000F0
                        )
                    }
                }
            }
        } finally {
            stack.method_22909()
        }
    }
}
