/*
 * Delayed action that resets its DelayedTasks counter whenever its delay is read, then returns -1.
 */
package app.chat

import app.core.DelayedAction
import unnamed.Marker

class ResetAction(
    name: String,
    immediate: Boolean,
    private val tasks: DelayedTasks,
) : DelayedAction(name, immediate) {
    @Marker
    override fun delayNanos(): Long {
        tasks.resetCounter()

        return -1L
    }
}
