/*
 * Keeps a text element's lines, a few flags and an offset. text is a view that joins the lines
 * with newlines when read and splits them again when written.
 */
package app.entity

import app.core2.Dimensions

/** A hologram's text element: an armor stand whose name shows [text], one line per entry of [lines]. */
open class ArmorStandEntity(lines: List<String> = emptyList()) {
    /**
     * Splitting keeps empty pieces: "a\n\nb" gives three lines, and "" gives one empty line.
     */
    constructor(text: String) : this(text.split('\n'))

    constructor(lines: Array<String>) : this(lines.toList())

    var lines: List<String> = lines

    var text: String
        get() = lines.joinToString("\n")
        set(value) {
            lines = value.split('\n')
        }

    /**
     * Starts false and changes only through setEnabled.
     */
    var enabled: Boolean = false
        private set

    var invisible: Boolean = false

    var wearingItems: Boolean = false

    var offset: Dimensions = Dimensions.zero()
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setOffset(offset: Dimensions) {
        this.offset = offset
    }

    fun setLabel(label: String) {
        text = label
    }

    /** Shows [line] as the element's text. */
    fun log(line: String) = setLabel(line)
}
