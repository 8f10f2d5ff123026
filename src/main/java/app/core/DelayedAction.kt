/*
 * Subclasses supply delayNanos; toString returns name, so printing a task shows its name.
 */
package app.core

/**
 * A named task run by a scheduler; each run returns the delay in nanoseconds until it should run again,
 * or -1 when it is done. [immediate] tasks may be cancelled before they run.
 */
abstract class DelayedAction(val name: String, val immediate: Boolean = true) {
    abstract fun delayNanos(): Long

    override fun toString(): String = name
}
