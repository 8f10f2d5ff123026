/*
 * Draws one HUD layer by running the caller's block against a DrawContext, then walking the layer
 * id's elevated layers in order and batching them until the z value changes. Each batch is flushed
 * through the handle. Layer entries are located, and their coordinates are summed into the shared
 * IntRefs. DelayedAction entries run in groups of equal range, and each group is closed with
 * graphics.method_51452, which is counted in drawCalls. The finally block releases the handle and
 * copies the totals into ProgressState, so partial sums are recorded even if drawing throws.
 */
package app.hud

import api.response.HudLayerHandle
import app.annotations.DelayedAction
import app.draw.DrawContext
import app.layer.HudLayerId
import app.layer.Layer
import app.placement.BlockCoord
import model.Bounds
import app.io.ProgressState
import kotlin.jvm.internal.Ref
import net.minecraft.class_310
import net.minecraft.class_332

object HudLayerDrawer {
	@unnamed.Marker
	fun draw(handle: HudLayerHandle, layerId: HudLayerId, graphics: class_332, tickDelta: Float, block: (DrawContext) -> Unit) {
		val client = class_310.method_1551()
		// A null window returns before the try, so the handle is never drawn or released and
		// ProgressState stays untouched.
		val window = client.method_22683() ?: return

		val sumX = Ref.IntRef()
		val sumY = Ref.IntRef()
		val sumZ = Ref.IntRef()
		var drawCalls = Ref.IntRef()
		
		try {
			handle.draw(window.method_4489(), window.method_4506(), window.method_4495())
			layerId.begin()

			block(DrawContext(layerId, graphics, tickDelta))

			val layers = layerId.elevatedLayers()
			val buffer = ArrayList<Layer>()
			val delayed = ArrayList<DelayedAction>()
			// Seeded from the first layer so a flush happens only on a z change; with no layers
			// the loop is skipped and the final flush does nothing.
			var currentElevation = layers.firstOrNull()?.z ?: 0.0

			for (layer in layers) {
				// For z values 0, 0, 1, the two z-0 entries flush when the third arrives, and the
				// z-1 entry waits for the final flush.
				if (layer.z != currentElevation) {
					flushLayers(buffer, handle, sumX, sumY, sumZ, delayed, graphics, drawCalls)

					currentElevation = layer.z
				}

				// Entries that are neither Layer nor DelayedAction are ignored.
				when (layer) {
					is Layer -> {
						buffer.add(layer)
					}
					is DelayedAction -> {
						delayed.add(layer)
					}
				}
			}

			flushLayers(buffer, handle, sumX, sumY, sumZ, delayed, graphics, drawCalls)
		} finally {
			handle.release()

			ProgressState.copyFrom(
				BlockCoord(sumX.element, sumY.element, sumZ.element),
				drawCalls.element
			)
		}
	}

	/**
	 * Both lists are cleared after use so the caller can refill them for the next elevation.
	 */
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
			val coord = handle.locate(buffer)

			sumX.element += coord.x
			sumY.element += coord.y
			sumZ.element += coord.z

			buffer.clear()
		}

		if (delayed.isNotEmpty()) {
			handle.start()

			var isFirst = true
			var currentBounds: Bounds? = null
			var hasGroups = false

			delayed.forEach {
				// Consecutive actions with equal range share one group; ranges A, A, B, A give
				// three groups and add 3 to drawCalls.
				if (isFirst || it.range != currentBounds) {
					if (hasGroups) {
						graphics.method_51452()

						drawCalls.element += 1
					}

					handle.setBounds(it.range)
					currentBounds = it.range
					hasGroups = true
					isFirst = false
				}
				it.action()
			}

			if (hasGroups) {
				graphics.method_51452()

				drawCalls.element += 1
			}

			// Bounds are reset before finish so no range carries into later drawing.
			handle.setBounds(null)
			handle.finish()

			delayed.clear()
		}
	}
}
