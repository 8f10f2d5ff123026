/*
 * A sprite showing "true" or "false"; clicks flip it, update the text and fire a ClickEvent.
 */
package app.widget

import app.callback.ClickEvent
import app.core2.Dimensions
import app.graphics.Sprite

/** An element that shows an on/off flag (see `app.core.FlagDelegate`) as its value's text; a click flips it. */
open class FlagElement : Sprite() {
    var checked: Boolean = false
        private set

    init {
        // Active from the start, showing "false".
        active = true
        setStrings(listOf(checked.toString()))
    }

    fun flag(value: Boolean) {
        // Setting the same value does nothing: no text change and no notification.
        if (checked == value) return
        checked = value
        setStrings(listOf(value.toString()))
        notifyChanged()
    }

    /** Flips the flag and tells its listeners the new value with a [ClickEvent]. */
    override fun isClickAllowed(mouse: Dimensions, button: Int): Boolean {
        // Flips first so the event carries the new value; any button flips.
        flag(!checked)
        hub().fire(ClickEvent(mouse, button, checked))
        return true
    }

    /** The release of a click that flipped the flag is taken with it. */
    override fun isReleaseAllowed(mouse: Dimensions, button: Int): Boolean = true
}
