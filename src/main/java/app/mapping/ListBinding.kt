/*
 * Binds a V value to a list component whose entries are items rendered through toText, with the
 * adapter's callback passed to update.
 */
package app.mapping

import api.response.CharSequences
import app.component.ComponentHolder
import app.core.Component
import app.draw.ListAdapter
import app.input.bind
import app.input.buildElement
import unnamed.Marker

open class ListBinding<V : Any>(
    def: V,
    val items: List<V>,
    val toText: (V) -> String = { it.toString() }
) : ComponentHolder<V>(def) {

    @Marker
    override val valueClass: Class<V> = def.javaClass

    @Marker
    override fun createComponent(): Component {
        return bind(ListAdapter(items, itemType(), { update(it) }) {
            buildElement(CharSequences.toResource(toText(it)))
        })
    }

}
