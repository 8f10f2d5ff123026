package sorting

import kotlin.jvm.internal.PropertyReference0Impl

/** Bound property reference reading [SortedItems.totalOf]. */
class SortedItemsTotal(owner: Any?) : PropertyReference0Impl(
        owner, SortedItems::class.java,
        unscramble("", 1857540869 - -542113940),
        unscramble("", -1880276187 - 15036300), 0) {
    override fun get(): Any? {
        return SortedItems.totalOf(receiver as SortedItems)
    }
}

/** XORs each character with the key plus its position. */
private fun unscramble(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
