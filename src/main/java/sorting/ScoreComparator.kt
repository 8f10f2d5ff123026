/*
 * Supplies an ascending comparison of SortableItem values by score, for use in sorting.
 */
package sorting

import app.cache.functions.SortableItem

/** Orders items by their score. */
class ScoreComparator : Comparator<SortableItem> {
    override fun compare(
            a: SortableItem,
            b: SortableItem): Int {
        // compareValues puts a null score before any non-null one and returns zero when scores are
        // equal.
        return compareValues(a.score, b.score)
    }
}
