/*
 * Draws a rectangular outline sized to the widget's current dimensions after the base Builder
 * render, using a configurable color curve, width and layer.
 */
package app.graffiti

import api.response.Renderer
import app.factories.DelegateFactory
import app.builder.Builder
import app.draw.DrawContext
import app.colors.Colors
import unnamed.Marker

class OutlineWidget(var layer: Int) : Builder() {

    var outlineColor by DelegateFactory.create(this, Colors.Curve.defaultCurve())

    var outlineWidth by DelegateFactory.create(this, 2.0)

    @Marker
    override fun render(context: DrawContext, partial: Float) {
        super.render(context, partial)

        // Starts at the local origin and converts the curve's color to ARGB on each render call.
        Renderer.drawOutline(context.graphics, .0, .0, dimensions().width, dimensions().height, .0, outlineWidth, layer, outlineColor.color.toArgb())
    }

}
