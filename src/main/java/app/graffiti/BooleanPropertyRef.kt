/*
 * Wraps the flag property of one bound Preferences receiver as a mutable property reference, so
 * get and set both cast that receiver and read or write flag directly.
 */
package app.graffiti

import kotlin.jvm.internal.MutablePropertyReference0Impl

class BooleanPropertyRef(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, Preferences::class.java, decrypt("", 1822938818 + 805867158), decrypt("", 1770484123 - -858321853), 0) {
    override fun get(): Any = (receiver as Preferences).flag

    override fun set(value: Any?) {
        (receiver as Preferences).flag = value as Boolean
    }
}

// XORs each char with the key plus its index.
private fun decrypt(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        // key plus index may wrap past the Int range, and toChar keeps only the low 16 bits, so
        // applying the same key twice restores the text.
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
