/*
 * A per-frame queue of Elevated layers. begin clears it, add queues a layer, and elevatedLayers
 * returns them ordered by the ZOrderedList, so begin must run at the start of every frame.
 */
package app.layer

import app.base.ZOrderedList
import app.cache.functions.Elevated

/** The HUD layer being drawn this frame: what its widgets queued, ordered by depth. */
class HudLayerId {
    private val layers = ZOrderedList()

    /** Starts a frame with nothing queued. */
    fun begin() = layers.clear()

    fun add(layer: Elevated) = layers.add(layer)

    /** What was queued this frame, lowest first. */
    fun elevatedLayers(): List<Elevated> = layers.sortedItems()
}
