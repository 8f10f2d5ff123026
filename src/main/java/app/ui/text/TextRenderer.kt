/*
 * Measures a block of text lines with the client's font, taken from ClientAccess on each call. The
 * style fields are only stored here.
 */
package app.ui.text

import app.client.ClientAccess
import app.core2.Dimensions
import color.Color
import net.minecraft.class_2561

/** Lines of text drawn as one block: aligned left or centred, spaced, coloured and optionally shadowed. */
open class TextRenderer(texts: List<class_2561>) {
    constructor(vararg texts: class_2561) : this(texts.toList())

    /**
     * A copy of the given list; replace it to change the text.
     */
    var lines: List<class_2561> = texts.toList()

    /** 0 aligns the lines left; anything else centres them. */
    var alignment: Double = 0.0

    /** Extra space between lines, in GUI units. */
    var lineSpacing: Int = 1

    var color: Color = Color(255, 255, 255)

    var shadow: Boolean = true

    /** The width of each line in the game's font. */
    fun lineWidths(): List<Int> {
        val font = ClientAccess.Scheduler.client().field_1772
        return lines.map { font.method_30880(it.method_30937()) }
    }

    /** The size of the block: the widest line by the height of all lines. */
    fun bounds(): Dimensions {
        val lineHeight = ClientAccess.Scheduler.client().field_1772.field_2000 + lineSpacing
        // Height is lines times (field_2000 + lineSpacing), minus one trailing spacing. For
        // example, 3 lines at 9 with spacing 1 give 29, and no lines give 0, not -1.
        return Dimensions((lineWidths().maxOrNull() ?: 0).toDouble(), (lines.size * lineHeight - lineSpacing).coerceAtLeast(0).toDouble())
    }
}
