/*
 * Holds an Int that only this class changes: advanceCounter adds one and resetCounter sets zero.
 */
package app.chat

/** Counts the runs of its delayed actions: advanced by each run, reset when they are done. */
class DelayedTasks {
    var counter: Int = 0
        private set

    fun advanceCounter() {
        counter++
    }

    fun resetCounter() {
        counter = 0
    }
}
