/*
 * Callback notified through handleError when a write to the connection fails.
 */
package app.base

/** A connection that is told when writing to it failed. */
interface Connection {
    fun handleError()
}
