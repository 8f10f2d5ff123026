/*
 * draw always routes to render, whose default calls Action's draw, so a subclass replaces drawing
 * by overriding render. applyVector defaults to setDimensions, and dimensions returns bounds.
 */
package app.builder

import app.api.Action
import app.core2.Dimensions
import app.draw.DrawContext
import net.minecraft.class_2960

/** A HUD widget that draws itself in [render] (by default its children) and is sized by [applyVector]. */
open class Builder(val id: class_2960? = null) : Action() {

    open fun render(context: DrawContext, partial: Float) = super.draw(context, partial)

    override fun draw(context: DrawContext, delta: Float) = render(context, delta)

    fun dimensions(): Dimensions = bounds

    open fun applyVector(dimensions: Dimensions) = setDimensions(dimensions)
}
