/*
 * Collects Elevated items and sorts them in place by z on demand.
 */
package app.base

import app.cache.functions.Elevated
import unnamed.Marker

class ZOrderedList @Marker constructor() {

    private val items = ArrayList<Elevated>(256)

    @get:Marker
    val allItems: List<Elevated>
        get() = items

    @Marker
    fun size() = items.size

    @Marker
    fun sortedItems(): List<Elevated> {
        // Skips sorting for zero or one item, and the sort is stable, so items with equal z keep
        // insertion order.
        items.takeUnless { it.size <= 1 }?.apply {
            sortBy { it.z }
        }
        return items
    }

    @Marker
    fun add(elevated: Elevated) {
        items += elevated
    }

    @Marker
    fun clear() {
        items.clear()
    }
}
