/*
 * Builds a slider element that listens for clicks on its own Hub and maps the click's x within its
 * width to a value of the range spec. The wire function receives the slider and decides what the
 * returned Subscription is.
 */
package app.annotations

import app.api.Action
import app.auth.Notification
import app.auth.Subscription
import app.base.RangeSpec
import app.callback.ClickEvent
import app.core.eventBus
import app.ui.text.EventHandler

/** The slider of a number setting: a click at a point of its width picks the value there and fires a [Notification]. */
class RangeSlider(number: Number, val spec: RangeSpec<*>, val decimals: Int) : Action() {
    var number: Number = number
        private set

    init {
        // Disabled clicks are ignored, and a zero width skips the division: a click at x 30 on a
        // slider 120 wide selects fraction 0.25.
        hub().register(ClickEvent::class, EventHandler { _, click ->
            if (click.enabled && bounds.x > 0.0) select(click.dimensions().x / bounds.x)
        })
    }

    /**
     * The number is updated first and then announced, so notifyChanged and the Notification
     * listeners both see the new value.
     */
    fun select(fraction: Double) {
        number = spec.valueAt(fraction)
        notifyChanged()
        eventBus.fire(Notification(number))
    }
}

/** Makes the slider of [number] within [spec] showing [decimals] decimals, and wires it with [wire]. */
fun pipelineOf(number: Number, spec: RangeSpec<*>, decimals: Int, wire: (Action) -> Subscription): Subscription =
    wire(RangeSlider(number, spec, decimals))
