package app.mapping

import api.response.Renderer
import app.api.Action
import app.draw.DrawContext
import unnamed.Marker

class Mover @Marker constructor() : Action() {

    @Marker
    override fun draw(context: DrawContext, delta: Float) {
        Renderer.drawRect(context.canvas, 0.0, 0.0, bounds.width, bounds.height, paint = defaults.paint)
    }

}
