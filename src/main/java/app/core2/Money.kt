/*
 * Money pairs a name and category with a mutable amount, and builds a label from a sign prefix
 * chosen by the amount plus the category formatter's text, then applies one replacement.
 */
package app.core2

import app.model.Category
import unnamed.Marker

data class Money(val name: String, val category: Category, var amount: Double = 0.0) {

    @Marker
    fun sign(): String {
        // Only amounts below zero take the first branch, so zero counts as non-negative.
        return if (amount < 0.0) decode("", 1683104655) else decode("", 1683104655)
    }

    @Marker
    fun label(): String {
        val raw = sign() + category.formatter().invoke(this)
        return raw.replace(decode("", 1683104655), decode("", 1683104655))
    }
}

// XORs each character with the key plus its index.
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        // Because XOR is its own inverse, decoding the result again with the same key restores the
        // input.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
