package sorting

import kotlin.jvm.internal.PropertyReference0Impl

/** Bound property reference reading [SortedItems.indexOf]. */
class SortedItemsIndex(owner: Any?) : PropertyReference0Impl(
        owner, SortedItems::class.java,
        unscramble("", 916887878 - 677920272),
        unscramble("", 961687005 - 722719399), 0) {
    override fun get(): Any? {
        return SortedItems.indexOf(receiver as SortedItems)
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
