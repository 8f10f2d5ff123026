/*
 * Holds a task's id, callback, priority and mode. cancel sets a volatile flag, so isDue turns
 * false on every thread, and execute passes the task itself to its callback.
 */
package app.codec2

import app.hud.ExecutionMode

/** A unit of work of the timer engine; [callback] receives the task itself. Higher [priority] runs first. */
abstract class Task(
    val id: Int,
    val callback: (Task) -> Unit,
    val priority: Int,
) {
    abstract val mode: ExecutionMode

    open val isImmediate: Boolean
        get() = true

    @Volatile
    var isCancelled: Boolean = false
        private set

    fun cancel() {
        isCancelled = true
    }

    open fun isDue(): Boolean = !isCancelled

    open fun execute() {
        callback.invoke(this)
    }
}
