/*
 * Builds the shape from three straight columns and four corner fans whose centres sit r in from
 * each edge, so the pieces meet without overlap; every vertex gets the one color and the stack's
 * top matrix.
 */
package app.async

import app.client.ClientAccess
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import net.minecraft.class_1921
import net.minecraft.class_4587

/** Fills rounded rectangles into the client's GUI buffers, as quads. */
object FilledShapeRenderer {
    private const val CORNER_STEPS = 8

    /**
     * A rectangle at ([x], [y]) moved by ([offsetX], [offsetY]), [width] by [height], at depth [z], with corners
     * rounded by [radius].
     */
    fun fillRounded(
        matrices: class_4587,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        z: Float,
        radius: Float,
        offsetX: Float,
        offsetY: Float,
        color: Int,
    ) {
        val matrix = matrices.method_23760().method_23761()
        val buffer = ClientAccess.Scheduler.client().method_22940().method_23000().getBuffer(class_1921.method_51784())
        val left = x + offsetX
        val top = y + offsetY
        // Radius 10 on a 12 by 30 box becomes 6; a negative width or height leaves coerceIn an
        // empty range, which throws.
        val r = radius.coerceIn(0f, minOf(width, height) / 2)

        fun quad(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float) {
            buffer.method_22918(matrix, x1, y1, z).method_39415(color)
            buffer.method_22918(matrix, x2, y2, z).method_39415(color)
            buffer.method_22918(matrix, x3, y3, z).method_39415(color)
            buffer.method_22918(matrix, x4, y4, z).method_39415(color)
        }

        fun rect(x1: Float, y1: Float, x2: Float, y2: Float) {
            if (x2 > x1 && y2 > y1) quad(x1, y1, x1, y2, x2, y2, x2, y1)
        }

        // The middle column at full height, then the two side columns between the corners
        rect(left + r, top, left + width - r, top + height)
        rect(left, top + r, left + r, top + height - r)
        rect(left + width - r, top + r, left + width, top + height - r)
        // With r at 0 the side columns are empty and the middle one is the whole rectangle, so no
        // corners are needed.
        if (r <= 0f) return

        // Each corner as a fan of thin quads around its centre, starting at the given angle
        fun corner(cx: Float, cy: Float, start: Double) {
            for (step in 0 until CORNER_STEPS) {
                // Each step spans PI/16; with r 4, step 0 of the top-left corner starts at angle
                // PI, 4 left of the centre, and turns toward the top.
                val a1 = start + PI / 2 * step / CORNER_STEPS
                val a2 = start + PI / 2 * (step + 1) / CORNER_STEPS
                val x1 = cx + (cos(a1) * r).toFloat()
                val y1 = cy + (sin(a1) * r).toFloat()
                val x2 = cx + (cos(a2) * r).toFloat()
                val y2 = cy + (sin(a2) * r).toFloat()
                // The centre given twice makes each quad a triangle from the centre to two arc
                // points.
                quad(cx, cy, x2, y2, x1, y1, cx, cy)
            }
        }
        // Screen y grows downward, so PI to 1.5 PI traces the top-left arc; each later corner
        // takes the next quarter turn clockwise.
        corner(left + r, top + r, PI)
        corner(left + width - r, top + r, PI * 1.5)
        corner(left + width - r, top + height - r, 0.0)
        corner(left + r, top + height - r, PI / 2)
    }
}
