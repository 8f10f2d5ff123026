/*
 * A single-method interface that turns an id into a registry entry, so a lambda can serve as one.
 */
package app.placement

import app.core.RegistryEntry
import app.entity.Keyed

/** Makes the registry entry that refers to the item kept under an id. */
fun interface EntryFactory<Id, Item : Keyed<Id, *>, E : RegistryEntry<Id, Item>> {
    fun create(id: Id): E
}
