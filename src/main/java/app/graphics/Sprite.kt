/*
 * Holds a HUD text element's lines and keeps its size in step: setStrings stores the lines and
 * recomputes the dimensions from the client font and the current scale. draw skips sprites that
 * are inactive or past shownUntil, and otherwise draws through TextRender before the base draw.
 */
package app.graphics

import app.api.Action
import app.client.ClientAccess
import app.core2.Dimensions
import app.draw.DrawContext
import app.entity.TextRender
import app.hud.Overlay
import net.minecraft.class_2561
import org.joml.Matrix4f

/** A HUD element showing lines of text, sized to fit them and drawn while [active]. */
open class Sprite : Action() {
    var active: Boolean = false

    /** Where the sprite is shown, and until when (epoch milliseconds; 0 for as long as it is active). */
    var overlay: Overlay? = null
    var shownUntil: Long = 0L

    private var strings: List<String> = emptyList()

    /** 0 aligns the lines left; anything else centres them. */
    var alignment: Double = 0.0

    /** Extra space between lines, in GUI units. */
    var lineSpacing: Int = 1

    var shadow: Boolean = true

    var style: Style = Style(0xFFFFFFFF.toInt())

    /**
     * JvmName renames the generated setter to scaleTo, because setScale below would otherwise
     * clash with it on the JVM.
     */
    @set:JvmName("scaleTo")
    var scale: Dimensions = Dimensions(1.0, 1.0, 1.0)

    fun setScale(scale: Dimensions) {
        this.scale = scale
    }

    fun setStrings(list: List<String>) {
        strings = list
        // Only this call recomputes the dimensions, so set the scale first; a scale set later
        // shows in the dimensions only after the next setStrings.
        setDimensions(measure())
    }

    fun display(list: List<String>) = setStrings(list)

    fun lines(): List<String> = strings

    fun widths(): List<Int> {
        val font = ClientAccess.Scheduler.client().field_1772
        return strings.map { font.method_30880(class_2561.method_30163(it).method_30937()) }
    }

    fun spacing(): Int = lineSpacing

    fun alignment(): Double = alignment

    fun shadow(): Boolean = shadow

    fun style(): Style = style

    fun bounds(): Dimensions = bounds

    /** The widest line by the height of all lines, times [scale]. */
    private fun measure(): Dimensions {
        val lineHeight = ClientAccess.Scheduler.client().field_1772.field_2000 + lineSpacing
        // Spacing goes only between lines. With field_2000 of 9 and lineSpacing 1, three lines
        // give 3*10-1 = 29, and no lines give -1, which is clamped to 0.
        val height = (strings.size * lineHeight - lineSpacing).coerceAtLeast(0)
        // The widest line sets the width, which is 0 when there are no lines; the x and y scales
        // apply separately.
        return Dimensions((widths().maxOrNull() ?: 0) * scale.x, height * scale.y)
    }

    override fun draw(context: DrawContext, delta: Float) {
        if (!active || (shownUntil > 0 && System.currentTimeMillis() > shownUntil)) return
        // Scales a copy of the top matrix, so the stack itself is unchanged; z keeps a factor of
        // 1.
        val matrix = Matrix4f(context.matrices.peek().positionMatrix).scale(scale.x.toFloat(), scale.y.toFloat(), 1f)
        TextRender(context, matrix, this).invoke()
        super.draw(context, delta)
    }

    /** The lines as one text: joined by new lines, or by spaces when [pad]. */
    fun format(pad: Boolean): String = strings.joinToString(if (pad) " " else "\n")

    data class Style(val color: Int) {
        fun color(): Int = color
    }

    companion object {
        /** A sprite showing [text] on [overlay] for [time] milliseconds; none for blank text. */
        fun create(time: Long, overlay: Overlay, text: String): Sprite? {
            // Blank includes whitespace only, so "  " also gives null.
            if (text.isBlank()) return null
            return Sprite().apply {
                this.overlay = overlay
                shownUntil = System.currentTimeMillis() + time
                active = true
                setStrings(text.lines())
            }
        }
    }
}
