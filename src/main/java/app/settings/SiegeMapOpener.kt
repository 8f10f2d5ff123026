/*
 * Opening only marks the shared siege map action's state active.
 */
package app.settings

import app.async.AsyncActions

/** Opens the clan siege map. */
class SiegeMapOpener {
    fun open() {
        AsyncActions.siegeMapAction.state().active = true
    }
}
