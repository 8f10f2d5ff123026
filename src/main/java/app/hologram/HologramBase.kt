/*
 * Draws its item displays and text elements relative to one position and returns the farthest
 * corner reached. Items come first and text goes over them, because sorting by is-text puts false
 * first and keeps insertion order within each group. Other elements are kept but neither drawn nor
 * measured.
 */
package app.hologram

import app.client.ClientAccess
import app.core2.Dimensions
import app.display.DisplayEntity
import app.draw.DrawContext
import app.entity.ArmorStandEntity
import app.ui.text.TextRenderer
import net.minecraft.class_2561
import net.minecraft.class_327

/** A hologram: elements (text lines, items) shown together at [position], scaled by [scale], while [enabled]. */
open class HologramBase {
    private val elements = ArrayList<Any>()

    var enabled: Boolean = false

    var position: Dimensions = Dimensions.zero()

    var scale: Double = 1.0

    /** Adds [element] to the hologram and gives it back. */
    fun <T : Any> element(element: T): T {
        elements += element
        return element
    }

    fun elements(): List<Any> = elements

    /**
     * Draws the elements on the HUD, as part of the widget being drawn, while [enabled]: each at its offset from
     * [position], items at their scale, text line under line and over the items. Gives back how far right and down
     * it drew. [scale] is not applied (the item counters leave it 0): the widget's setting scales what is drawn.
     */
    fun draw(context: DrawContext): Dimensions {
        if (!enabled) return Dimensions.zero()
        val font = ClientAccess.Scheduler.client().field_1772
        // sortedBy sorts a copy, and the fold starts at zero, so neither axis of the result is
        // ever negative.
        return elements.sortedBy { it is ArmorStandEntity }.fold(Dimensions.zero()) { size, element ->
            val end = when (element) {
                is DisplayEntity -> {
                    val at = position + element.offset
                    // translate and scale change the returned Matrix4f in place; push and pop
                    // confine that change to this item.
                    context.matrices.push()
                    context.matrices.peek().positionMatrix.translate(at.x.toFloat(), at.y.toFloat(), 0f)
                        .scale(element.scale.x.toFloat(), element.scale.y.toFloat(), 1f)
                    context.graphics.method_51427(element.stack, 0, 0)
                    context.matrices.pop()
                    // The item's far corner is its place plus its scaled size, which is 16 * 2 =
                    // 32 on each axis at scale 2.
                    at + Dimensions(ITEM_SIZE * element.scale.x, ITEM_SIZE * element.scale.y)
                }
                is ArmorStandEntity -> {
                    val at = position + element.offset
                    // Lines are drawn field_2000 apart, going down from the element's place, on
                    // the current matrix with no push of their own, so item scales don't apply to
                    // them.
                    element.lines.forEachIndexed { index, line ->
                        font.method_27521(
                            line, at.x.toFloat(), (at.y + index * font.field_2000).toFloat(), -1, true,
                            context.matrices.peek().positionMatrix, context.graphics.field_44658,
                            class_327.class_6415.field_33993, 0, 0xF000F0,
                        )
                    }
                    // lineSpacing is set to 0 for the measurement, since the lines above are
                    // placed with no extra gap.
                    at + TextRenderer(element.lines.map(class_2561::method_30163)).apply { lineSpacing = 0 }.bounds()
                }
                else -> size
            }
            // Keeps a running maximum per axis: ends of (42, 37) and (30, 50) give (42, 50).
            Dimensions(maxOf(size.x, end.x), maxOf(size.y, end.y))
        }
    }

    private companion object {
        /** An item's side in the GUI, in GUI units. */
        const val ITEM_SIZE = 16.0
    }
}
