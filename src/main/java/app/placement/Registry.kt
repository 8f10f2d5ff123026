/*
 * Stores items in insertion order, keyed by id. Registering an existing id replaces the item but
 * keeps its place in the order.
 */
package app.placement

import app.entity.Keyed

/** Keeps items by their id (see `app.core.RegistryEntry`). */
open class Registry<Id, Item : Keyed<Id, *>, Owner> {
    private val items = LinkedHashMap<Id, Item>()

    fun register(item: Item): Item {
        items[item.id] = item
        return item
    }

    fun get(id: Id): Item? = items[id]

    /** The type that values of [type] are read and written as. */
    fun typeOf(type: Class<*>): app.graffiti.JavaType = app.graffiti.JavaType(type)
}
