/*
 * Element model whose draw fills a rectangle spanning its full bounds, from the local origin, in
 * the default paint.
 */
package app.mapping

import api.response.Renderer
import app.api.ElementModel
import app.draw.DrawContext
import unnamed.Marker

class Mover @Marker constructor() : ElementModel() {

    @Marker
    override fun draw(context: DrawContext, delta: Float) {
        Renderer.drawRect(context.graphics, 0.0, 0.0, bounds.width, bounds.height, paint = defaults.paint)
    }

}
