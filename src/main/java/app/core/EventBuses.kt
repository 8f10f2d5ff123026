/*
 * Wraps a node's NodeEvents from Hub; subscribe registers a handler and returns a Subscription
 * whose action unregisters that same handler.
 */
package app.core

import app.api.ElementModel
import app.auth.Subscription
import app.network.FloatSource
import app.ui.text.EventHandler
import app.ui.text.Subscriber
import kotlin.reflect.KClass

/** The event bus of one element, over its handlers in [Hub]. */
class ElementEvents(val events: NodeEvents<ElementModel>) {
    fun <E : FloatSource> subscribe(type: KClass<E>, subscriber: Subscriber<E>): Subscription {
        // lateinit lets the handler refer to a subscription created after it; the subscription is
        // assigned before register, so no event can reach the handler first.
        lateinit var subscription: Subscription
        val handler = EventHandler<ElementModel, E> { _, event -> subscriber.receive(subscription, event) }
        subscription = Subscription { events.unregister(type, handler) }
        events.register(type, handler)
        return subscription
    }

    inline fun <reified E : FloatSource> subscribe(noinline handler: (E) -> Unit): Subscription =
        subscribe(E::class, Subscriber { _, event -> handler(event) })

    fun fire(event: FloatSource) = events.fire(event)
}

/** This element's event bus. */
val ElementModel.eventBus: ElementEvents
    get() = ElementEvents(hub())

fun ElementModel.eventBus(): ElementEvents = eventBus
