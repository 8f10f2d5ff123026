/*
 * A task gives its name and a Clock. Because Clock is a fun interface, a lambda returning a
 * Reading of nanoseconds is enough.
 */
package app.cache.functions

/** A named task whose runs are timed with its [clock]. */
interface TimedTask {
    fun name(): String

    fun clock(): Clock

    /** Gives the current time reading. */
    fun interface Clock {
        fun current(): Reading
    }

    /** A time reading in nanoseconds. */
    class Reading(private val nanos: Long) {
        fun nanos(): Long = nanos
    }
}
