/*
 * Delayed action that advances its DelayedTasks counter each time its fixed delay is read.
 */
package app.chat

import app.core.DelayedAction
import unnamed.Marker

class AdvanceAction(
    name: String,
    private val tasks: DelayedTasks,
    private val delay: Long,
) : DelayedAction(name) {
    @Marker
    override fun delayNanos(): Long {
        tasks.advanceCounter()

        return delay
    }
}
