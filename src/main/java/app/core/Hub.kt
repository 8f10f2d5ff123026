/*
 * Maps each node to its NodeEvents in a synchronized WeakHashMap, so forElement returns the same
 * bus for an equal node while the node is still reachable. NodeEvents keeps handlers by event
 * class in insertion-ordered sets. fire copies the matching handlers under the lock and calls them
 * outside it, so a handler may register or unregister without breaking the iteration.
 */
package app.core

import app.network.FloatSource
import app.ui.text.EventHandler
import graph.EventNode
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import kotlin.reflect.KClass

/** Keeps the event handlers of every node, one [NodeEvents] per node. */
object Hub {
    private val buses: MutableMap<Any, NodeEvents<*>> = Collections.synchronizedMap(WeakHashMap())

    @Suppress("UNCHECKED_CAST")
    fun <N : EventNode> forElement(node: N): NodeEvents<N> =
        buses.getOrPut(node) { NodeEvents(node) } as NodeEvents<N>
}

/** The handlers of one node, by event class, and the listener it was last given. */
class NodeEvents<N : EventNode>(node: N) {
    // Held weakly, so that the node can be dropped from [Hub] once nothing else holds it
    private val nodeRef = WeakReference(node)

    /**
     * Throws IllegalStateException once the node has been collected.
     */
    val node: N get() = checkNotNull(nodeRef.get()) { "the node was dropped" }

    private val handlers = HashMap<KClass<*>, MutableSet<EventHandler<N, *>>>()
    private var listener: Any? = null

    @Synchronized
    fun <E : FloatSource> register(type: KClass<out E>, handler: EventHandler<N, E>) {
        // A handler already registered for this type is not added twice.
        handlers.getOrPut(type) { LinkedHashSet() }.add(handler)
    }

    @Synchronized
    fun <E : FloatSource> unregister(type: KClass<out E>, handler: EventHandler<N, E>) {
        handlers[type]?.remove(handler)
    }

    fun <E : FloatSource> subscribe(eventType: KClass<out E>, handler: EventHandler<N, E>) = register(eventType, handler)

    inline fun <reified E : FloatSource> on(crossinline handler: (E) -> Unit) =
        register(E::class, EventHandler<N, E> { _, event -> handler(event) })

    fun setListener(listener: Any?) {
        this.listener = listener
    }

    @Suppress("UNCHECKED_CAST")
    fun fire(event: FloatSource) {
        val matching = synchronized(this) {
            // Matching uses isInstance, so a handler for a supertype also receives subclass
            // events; e.g. one registered for FloatSource receives every event.
            handlers.filterKeys { it.isInstance(event) }.values.flatten()
        }
        matching.forEach { (it as EventHandler<N, FloatSource>).handle(node, event) }
    }
}
