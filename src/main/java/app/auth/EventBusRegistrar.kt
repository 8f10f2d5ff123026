/*
 * Handlers live in per-class lists kept in descending priority. Posting, through the register that
 * takes an event, gathers every list whose class the event is an instance of, so handlers of
 * supertypes run too, merges them by priority and calls each in turn. An EntityLabelBase counts as
 * cancelled while isActive, which skips later handlers unless they accept cancelled events.
 */
package app.auth

import app.base.Holder
import app.layer.EntityLabelBase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/**
 * The mod's event bus: handlers registered per event class (highest priority first)
 * receive every posted event that is an instance of that class.
 */
object EventBusRegistrar {

    private class Handler(val priority: Int, val receiveCancelled: Boolean, val handle: (Any) -> Unit)

    private val handlers = ConcurrentHashMap<KClass<*>, CopyOnWriteArrayList<Handler>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> register(type: KClass<T>, priority: Int = 0, receiveCancelled: Boolean = false, handler: (T) -> Unit) {
        val list = handlers.getOrPut(type) { CopyOnWriteArrayList() }
        /**
         * Locked so finding the index and inserting happen together; a new handler goes after
         * those of equal priority, so [10, 5, 0] plus a 5 puts the new one third.
         */
        synchronized(list) {
            val index = list.indexOfFirst { it.priority < priority }.let { if (it < 0) list.size else it }
            list.add(index, Handler(priority, receiveCancelled) { handler(it as T) })
        }
    }

    fun <T : Any> subscribe(type: KClass<T>, priority: Int = 0, receiveCancelled: Boolean = false, handler: (T) -> Unit) =
        register(type, priority, receiveCancelled, handler)

    inline fun <reified T : Any> register(noinline handler: (T) -> Unit) = register(T::class, 0, false, handler)

    /** Posts [event] to every matching handler and gives it back. */
    fun <T : Holder> register(event: T): T {
        // sortedByDescending is stable, and cancellation is checked before each handler, so one
        // that activates the label stops the rest for handlers without receiveCancelled.
        handlers.entries
            .filter { it.key.java.isInstance(event) }
            .flatMap { it.value }
            .sortedByDescending { it.priority }
            .forEach { if (it.receiveCancelled || !isCancelled(event)) it.handle(event) }
        return event
    }

    /** Posts [label]; it stays valid while no handler has activated (cancelled) it. */
    fun checkValid(label: EntityLabelBase): Boolean = !register(label).isActive

    private fun isCancelled(event: Any) = event is EntityLabelBase && event.isActive

    /** The same registry, reached by its older name. */
    object EventRegistry {
        fun <T : Any> register(type: KClass<T>, priority: Int = 0, receiveCancelled: Boolean = false, handler: (T) -> Unit) =
            EventBusRegistrar.register(type, priority, receiveCancelled, handler)
    }
}
