/*
 * Exposes the count property of one bound Preferences receiver as a read-only property reference,
 * and get casts the receiver and returns count.
 */
package app.graffiti

import kotlin.jvm.internal.PropertyReference0Impl

class CountPropertyRef(receiver: Any?) :
    PropertyReference0Impl(receiver, Preferences::class.java, decrypt("", -1305646549 - 1923637584), decrypt("", 0x15b1d3aa xor 0x2a34db71), 0) {
    /**
     * Throws if the stored receiver is null or not a Preferences.
     */
    override fun get(): Any = (receiver as Preferences).count
}

// XORs each char with the key plus its index.
private fun decrypt(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
