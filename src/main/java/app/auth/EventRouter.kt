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
    @Marker public inline fun <reified T: FloatSource> on(p: EventHandler<N, T>) {
        subscribers.getOrPut(T::class) { HashSet() }.add(p)
    }

    @Marker override fun apply(p: N) {
        val bus = Hub.forElement(p)
        subscribers.forEach { (pType, pHandler) ->
            pHandler.forEach {
                bus.register(pType, it as EventHandler<N, FloatSource>)
            }
        }
    }

    @Marker override fun unapply(p: N) {
        val bus = Hub.forElement(p)
        subscribers.forEach { (pType, pHandler) ->
            pHandler.forEach {
                bus.unregister(pType, it as EventHandler<N, FloatSource>)
            }
        }
    }

}
