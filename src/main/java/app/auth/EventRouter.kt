/*
 * Collects event handlers keyed by source type through on; apply registers each with the element's
 * bus from Hub and unapply unregisters the same pairs, so a handler added after apply is not
 * registered until apply runs again. The same handler added twice for one type is stored once.
 */
package app.auth

import app.binding.Listener
import app.api.ElementModel
import app.core.Hub
import app.network.FloatSource
import app.ui.text.EventHandler
import kotlin.reflect.KClass
import unnamed.Marker

public open class EventRouter<N: ElementModel>(): Listener<N> {

    public val subscribers: HashMap<KClass<out FloatSource>, MutableSet<EventHandler<N, *>>> = HashMap()

    // Handlers are grouped by the source type given as T
    @Marker public inline fun <reified T: FloatSource> on(handler: EventHandler<N, T>) {
        subscribers.getOrPut(T::class) { HashSet() }.add(handler)
    }

    @Marker override fun apply(element: N) {
        val bus = Hub.forElement(element)
        subscribers.forEach { (type, handlers) ->
            handlers.forEach {
                // The cast gives the handler the FloatSource form that register takes, while type
                // stays the key it was stored under by on.
                bus.register(type, it as EventHandler<N, FloatSource>)
            }
        }
    }

    @Marker override fun unapply(element: N) {
        val bus = Hub.forElement(element)
        subscribers.forEach { (type, handlers) ->
            handlers.forEach {
                bus.unregister(type, it as EventHandler<N, FloatSource>)
            }
        }
    }

}
