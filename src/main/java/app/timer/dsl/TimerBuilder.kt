/*
 * Holds the handle and the values that a timer task reads.
 */
package app.timer.dsl

import app.timer.TimerHandle

/** Receiver of a timer's task: the handle of the running timer and the values given to it. */
class TimerBuilder {
    /**
     * Reading it before it is set throws.
     */
    lateinit var handle: TimerHandle

    val values: MutableList<Int> = mutableListOf()

    fun addValues(more: List<Int>) {
        values += more
    }
}
