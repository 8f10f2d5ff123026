/*
 * Functional interface, so a lambda can take a typed node and event.
 */
package app.ui.text

import app.network.FloatSource as Event
import graph.EventNode

fun interface EventHandler<N : EventNode, E : Event> {

    fun handle(node: N, event: E)
}
