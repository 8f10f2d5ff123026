/*
 * Wraps a Long-returning function as a DelayedAction whose delay it supplies.
 */
package app.cache.functions

import app.core.DelayedAction

class LongDelayedAction(
    name: String,
    private val function: () -> Long
) : DelayedAction(name = name) {

    /**
     * Calls function anew on every query, so the delay can change.
     */
    override fun delayNanos() = function()

}
