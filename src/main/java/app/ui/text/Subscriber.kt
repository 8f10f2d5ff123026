/*
 * A fun interface, so a lambda can receive subscription events.
 */
package app.ui.text

import app.auth.Subscription

/** Receives the events of a subscription, with the subscription itself. */
fun interface Subscriber<E> {
    fun receive(subscription: Subscription, event: E)
}
