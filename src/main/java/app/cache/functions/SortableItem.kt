/*
 * Exposes a single Double score by which items are ordered.
 */
package app.cache.functions

/** An item that `sorting.ScoreComparator` orders by its score. */
interface SortableItem {
    val score: Double
}
