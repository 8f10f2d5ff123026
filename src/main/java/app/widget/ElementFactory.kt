/*
 * Makes element models, either plain or as flag elements, each configured by a callback before it
 * is returned.
 */
package app.widget

import app.api.ElementData
import app.api.ElementModel

/** Makes the elements that settings show themselves with. */
object ElementFactory {
    /** A new element, drawn when [visible], handed to [init] before it is returned. */
    fun create(visible: Boolean, init: (ElementData) -> Unit): ElementData =
        ElementModel().also {
            it.visible = visible
            // visible is set first, so init can still change it.
            init(it)
        }

    /** A new flag element, handed to [init] before it is returned. */
    fun create(init: FlagElement.() -> Unit): ElementData = FlagElement().apply(init)
}
