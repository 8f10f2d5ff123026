/*
 * At construction, registers a handler for ScaledDrawable events. It draws a shape on the second
 * argument's graphics, from (0,0) to the first argument's position, using the stored offset,
 * thickness, flags and ARGB color.
 */
package app.core2

import api.response.Renderer
import app.api.Action
import app.auth.EventRouter
import color.Color
import app.scale.ScaledDrawable
import app.ui.text.defaultFlags
import unnamed.Marker

class ScaledShape<N : Action> @Marker constructor(val color: Color,
                                                  val flags: Int = defaultFlags(),
                                                  val offset: Double = 0.0,
                                                  val thickness: Double = 3.0
) : EventRouter<N>() {
	init {
		on<ScaledDrawable> { a, s -> Renderer.drawShape(s.context.graphics, 0.0, 0.0, a.position.x, a.position.y, offset, thickness, flags, color.toArgb()) }
	}
}
