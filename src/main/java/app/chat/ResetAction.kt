package app.chat

import app.core.DelayedAction
import unnamed.Marker

class ResetAction(
    name: String,
    flag: Boolean,
    private val outer: DelayedTasks,
) : DelayedAction(name, flag) {
    @Marker
    override fun delayNanos(): Long {
        outer.resetCounter()

        return -1L
    }
}
