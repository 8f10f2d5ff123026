/*
 * Action subclass whose applyScale override just delegates to the superclass unchanged.
 */
package app.base

import app.api.Action
import app.draw.DrawContext

abstract class AbstractScaledStream : Action() {

    override fun applyScale(context: DrawContext, scale: Float) {
        super.applyScale(context, scale)
    }
}
