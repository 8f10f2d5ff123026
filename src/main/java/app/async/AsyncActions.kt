/*
 * Holds one shared SiegeMap, whose OpenState carries a volatile flag that other threads can read
 * to see whether it is open.
 */
package app.async

import app.api.ElementModel

/** The mod's widgets that open on demand. */
object AsyncActions {
    /** The clan siege map. */
    val siegeMapAction = SiegeMap()

    class SiegeMap : ElementModel() {
        private val state = OpenState()

        fun state(): OpenState = state
    }

    /** Whether a widget is open now. */
    class OpenState {
        @Volatile
        var active: Boolean = false

        fun isActive(): Boolean = active
    }
}
