/*
 * Collects pack descriptions while the event is posted and builds the packs later. addPack only
 * stores the factory. Each packs() call runs every factory again with a class_9224 made from the
 * id and title, in the order added.
 */
package app.math

import app.base.Holder
import net.minecraft.class_2561
import net.minecraft.class_3262
import net.minecraft.class_9224

/** Posted when the game lists its resource packs; handlers add the mod's packs to it. */
class PackRegistrationEvent : Holder {
    private class Pack(val id: String, val name: String, val title: String, val factory: (class_9224) -> class_3262)

    private val added = mutableListOf<Pack>()

    fun addPack(id: String, name: String, title: String, factory: (class_9224) -> class_3262) {
        added += Pack(id, name, title, factory)
    }

    /** The packs added, made from their id and title. */
    fun packs(): List<class_3262> = added.map { it.factory(class_9224(it.id, class_2561.method_30163(it.title))) }
}
