/*
 * Three mutable counters, zero by default. The companion gives static one-argument getters, so
 * Java code can reference each one as a function of the item.
 */
package sorting

/** Position of an item in a sorted list: its index, the items counted and the total, read by bound reference. */
class SortedItems(var index: Int = 0, var count: Int = 0, var total: Int = 0) {
    companion object {
        @JvmStatic fun indexOf(items: SortedItems): Int = items.index
        @JvmStatic fun countOf(items: SortedItems): Int = items.count
        @JvmStatic fun totalOf(items: SortedItems): Int = items.total
    }
}
