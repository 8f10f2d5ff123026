package api.response

import app.codec2.Task
import app.core.AppDirectories
import app.hud.ExecutionMode
import kotlin.time.Duration

/**
 * A repeating task. Each run moves [deadlineNanos] one [interval] past the current time,
 * and [isDue] additionally waits for that deadline. The first deadline lies
 * `initialDelay` after construction. [ExecutionMode.ASYNC] is rejected.
 *
 * Immediate tasks run their callback on the calling thread; all others are handed
 * to the executor of [AppDirectories.executor].
 */
class ScheduledTask(
    id: Int,
    callback: (Task) -> Unit,
    priority: Int,
    initialDelay: Duration,
    val interval: Duration,
    private val immediate: Boolean,
    override val mode: ExecutionMode,
) : Task(id, callback, priority) {

    init {
        require(mode != ExecutionMode.ASYNC) { decrypt("", -1655144320) }
    }

    /** Nanosecond clock timestamp for when this task is next eligible to fire. */
    var deadlineNanos: Long = System.nanoTime() + initialDelay.inWholeNanoseconds

    override val isImmediate: Boolean
        get() = immediate

    override fun isDue(): Boolean = super.isDue() && System.nanoTime() >= deadlineNanos

    override fun execute() {
        deadlineNanos = System.nanoTime() + interval.inWholeNanoseconds
        if (isImmediate) {
            callback.invoke(this)
        } else {
            AppDirectories.executor.execute { callback.invoke(this) }
        }
    }

}

/** Decodes [s] by xoring each char with [key] plus its index. */
private fun decrypt(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
