/*
 * A single cancel method, so a lambda can serve as the handle.
 */
package app.auth

/** A handler subscribed to an event bus; [cancel] takes it off. */
fun interface Subscription {
    fun cancel()
}
