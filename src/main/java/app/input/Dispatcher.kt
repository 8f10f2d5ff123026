/*
 * Tracks the shown elements by model and keeps the HUD overlay's children in step with them.
 * Placing an element sets its draw scale from the setting's x scale and clamps its position inside
 * the overlay.
 */
package app.input

import app.api.ElementModel
import app.async.HudOverlayClient
import app.core2.Dimensions
import app.element.NamedModelElement
import java.util.concurrent.ConcurrentHashMap

/**
 * The named elements now shown, each widget on the HUD overlay as the setting last bound to it places it;
 * ready while there is at least one.
 */
object Dispatcher {
    val Instance: Dispatcher get() = this

    private val named = ConcurrentHashMap<ElementModel, NamedModelElement>()

    fun register(element: NamedModelElement) {
        // Registering a model again replaces its element, so the latest setting wins; the overlay
        // still gets the model only once.
        named[element.model] = element
        if (element.model !in HudOverlayClient.children()) HudOverlayClient.addChild(element.model)
        place(element)
    }

    fun remove(element: NamedModelElement) {
        named.remove(element.model)
        HudOverlayClient.removeChild(element.model)
    }

    fun isReady(): Boolean = named.isNotEmpty()

    /** Places the shown widgets again, as the overlay's size changed. */
    fun layout() = named.values.forEach(::place)

    /** At its setting's position and scale, kept inside the overlay. */
    private fun place(element: NamedModelElement) {
        val props = element.value
        val model = element.model
        model.drawScale = props.scale.x.toFloat()
        val room = HudOverlayClient.bounds - Dimensions(model.bounds.x * props.scale.x, model.bounds.y * props.scale.y)
        // With a room.x of 100, a paddingStart.x of 150 becomes 100 and one of -5 becomes 0;
        // negative room pins the position to 0.
        model.position = Dimensions(
            props.paddingStart.x.coerceIn(0.0, room.x.coerceAtLeast(0.0)),
            props.paddingStart.y.coerceIn(0.0, room.y.coerceAtLeast(0.0)),
        )
    }
}
