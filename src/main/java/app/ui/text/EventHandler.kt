package app.ui.text

import eventbus.Event
import graph.EventNode

fun interface EventHandler<N : EventNode, E : Event> {

    fun handle(node: N, event: E)
}
