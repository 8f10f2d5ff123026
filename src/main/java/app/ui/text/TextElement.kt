package app.ui.text

import changes.ChangeEvent
import api.response.CharSequences
import common.ConfigBuilders
import app.codec.ConfigBuilder
import app.component.ComponentHolder
import graph.EventNode
import app.core.Hub as EventNodes

class TextElement(name: String, val text: String) : ComponentHolder<String>(name) {

    override fun buildNode(): ConfigBuilder =
        ConfigBuilders.create(value, CharSequences.of(text)) { node ->
            // Takes over the value carried by every change event of the node.
            EventNodes.forElement(node as EventNode).register(ChangeEvent::class) { _, event -> update(event.value) }
        }
}
