package app.chat

import app.core.DelayedAction
import unnamed.Marker

class AdvanceAction(
    name: String,
    private val outer: DelayedTasks,
    private val delay: Long,
) : DelayedAction(name) {
    @Marker
    override fun delayNanos(): Long {
        outer.advanceCounter()

        return delay
    }
}
