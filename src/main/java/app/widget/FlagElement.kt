package app.widget

import app.api.ElementModel

/** An element that shows an on/off flag (see `app.core.FlagDelegate`). */
open class FlagElement : ElementModel() {
    var checked: Boolean = false
        private set

    fun flag(value: Boolean) {
        if (checked == value) return
        checked = value
        notifyChanged()
    }
}
