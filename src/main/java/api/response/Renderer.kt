/*
 * Adapts x, y, width and height arguments to the drawRect and drawBorder extensions of class_332.
 * For borders, the int flags are wrapped in a FlagSet. drawShape grows the box on every side: a 10
 * by 10 box at (5, 5) with offset 2 is bordered at (3, 3), 14 by 14, always at depth 0.
 * drawOutline uses the box as given, at the depth passed in.
 */
package api.response

import app.render.FlagSet
import app.render.drawBorder
import app.render.drawRect
import net.minecraft.class_332

/** Draws the mod's flat shapes (filled rectangles and borders) on the game's GUI draw context. */
object Renderer {
    /**
     * drawRect takes two corners, so the far one is found by adding the size: x 10 with width 5
     * ends at 15.
     */
    fun drawRect(canvas: class_332, x: Double, y: Double, width: Double, height: Double, z: Double = 0.0, paint: Int) =
        canvas.drawRect(x, y, x + width, y + height, z, paint)

    /** A border around the rectangle, pushed out by [offset] on every side; [flags] picks the edges drawn. */
    fun drawShape(
        canvas: class_332,
        x: Double,
        y: Double,
        width: Double,
        height: Double,
        offset: Double,
        thickness: Double,
        flags: Int,
        color: Int,
    ) = canvas.drawBorder(x - offset, y - offset, width + offset * 2, height + offset * 2, 0.0, thickness, FlagSet(flags), color)

    /** A border of [thickness] at depth [z]; [edges] picks the edges drawn. */
    fun drawOutline(
        canvas: class_332,
        x: Double,
        y: Double,
        width: Double,
        height: Double,
        z: Double,
        thickness: Double,
        edges: Int,
        color: Int,
    ) = canvas.drawBorder(x, y, width, height, z, thickness, FlagSet(edges), color)
}
