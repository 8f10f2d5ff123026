package app.hud

import api.response.HudLayerHandle
import app.annotations.DelayedAction
import app.draw.DrawContext
import app.hud.ids.HudLayerId
import app.layers.Layer
import app.placement.BlockCoord
import app.state.Bounds
import app.state.ProgressState
import kotlin.jvm.internal.Ref
import net.minecraft.class_310
import net.minecraft.class_332

class HudLayerDrawer {
	@unnamed.Marker
	fun draw(handle: HudLayerHandle, layerId: HudLayerId, graphics: class_332, tickDelta: Float, block: (DrawContext) -> Unit) {
		val client = class_310.method_1551()
		val window = client.method_22683() ?: return

		val sumX = Ref.IntRef()
		val sumY = Ref.IntRef()
		val sumZ = Ref.IntRef()
		var drawCalls = Ref.IntRef()
		
		try {
			handle.bind(window.method_4489(), window.method_4506(), window.method_4495())
			layerId.begin()

			block(DrawContext(layerId, graphics, tickDelta))

			val layers = layerId.elevatedLayers()
			val buffer = ArrayList<Layer>()
			val delayed = ArrayList<DelayedAction>()
			var currentElevation = layers.firstOrNull()?.z ?: 0.0

			for (layer in layers) {
				if (layer.z != currentElevation) {
					flushLayers(buffer, handle, sumX, sumY, sumZ, delayed, graphics, drawCalls)

					currentElevation = layer.z
				}

				when (layer) {
					is Layer -> {
						buffer.add(layer.coord())
					}
					is DelayedAction -> {
						delayed.add(layer)
					}
				}
			}

			flushLayers(buffer, handle, sumX, sumY, sumZ, delayed, graphics, drawCalls)
		} finally {
			handle.end()

			ProgressState.report(
				BlockCoord(sumX.element, sumY.element, sumZ.element),
				drawCalls.element
			)
		}
	}

	@unnamed.Marker
	fun flushLayers(
		buffer: ArrayList<Layer>,
		handle: HudLayerHandle,
		sumX: Ref.IntRef,
		sumY: Ref.IntRef,
		sumZ: Ref.IntRef,
		delayed: ArrayList<DelayedAction>,
		graphics: class_332,
		drawCalls: Ref.IntRef
	) {
		if (buffer.isNotEmpty()) {
			val coord = handle.measure(buffer)

			sumX.element += coord.x
			sumY.element += coord.y
			sumZ.element += coord.z

			buffer.clear()
		}

		if (delayed.isNotEmpty()) {
			handle.resetGroup()

			var isFirst = true
			var currentBounds: Bounds? = null
			var hasGroups = false

			delayed.forEach {
				if (isFirst || it.bounds() != currentBounds) {
					if (hasGroups) {
						graphics.method_51452()

						drawCalls.element += 1
					}

					handle.setBounds(it.bounds())
					currentBounds = it.bounds()
					hasGroups = true
					isFirst = false
				}
				it.action()()
			}

			if (hasGroups) {
				graphics.method_51452()

				drawCalls.element += 1
			}

			handle.setBounds(null)
			handle.endGroup()

			delayed.clear()
		}
	}

	companion object {
		val instance = HudLayerDrawer()
	}
}
