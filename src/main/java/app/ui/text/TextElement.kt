package app.ui.text

import changes.ChangeEvent
import chars.CharSequences
import common.ConfigBuilders
import config.ConfigBuilder
import core.ComponentHolder
import graph.EventNode
import nodes.EventNodes

class TextElement(name: String, val text: String) : ComponentHolder<String>(name) {

    override fun buildNode(): ConfigBuilder =
        ConfigBuilders.create(value, CharSequences.of(text)) { node ->
            // Takes over the value carried by every change event of the node.
            EventNodes.events(node as EventNode).register(ChangeEvent::class) { _, event -> update(event.value) }
        }
}
