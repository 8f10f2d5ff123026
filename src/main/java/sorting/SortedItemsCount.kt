package sorting

import kotlin.jvm.internal.PropertyReference0Impl

/** Bound property reference reading [SortedItems.countOf]. */
class SortedItemsCount(owner: Any?) : PropertyReference0Impl(
        owner, SortedItems::class.java,
        unscramble("", -1412544577 - 472901627),
        unscramble("", 0x1c2b9a26 xor 0x93b5c5e2.toInt()), 0) {
    override fun get(): Any? {
        return SortedItems.countOf(receiver as SortedItems)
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
