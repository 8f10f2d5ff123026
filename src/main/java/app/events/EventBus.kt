/*
 * Holds two Action listeners given at construction and returns each one unchanged from its
 * accessor.
 */
package app.events

import app.api.Action
import app.binding.Listener

/** The two looks of a bar: [source] for its track and [subscription] for its fill. */
class EventBus(private val source: Listener<Action>, private val subscription: Listener<Action>) {
    fun source(): Listener<Action> = source

    fun subscription(): Listener<Action> = subscription
}
