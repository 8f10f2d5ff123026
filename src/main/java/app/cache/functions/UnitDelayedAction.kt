package app.cache.functions

import app.core.DelayedAction

/**
 * A delayed action that runs [action] each time its delay is asked for and reports a delay of -1.
 */
class UnitDelayedAction(
    name: String,
    immediate: Boolean,
    private val action: () -> Unit
) : DelayedAction(name = name, immediate = immediate) {

    override fun delayNanos(): Long { action(); return -1L }

}
