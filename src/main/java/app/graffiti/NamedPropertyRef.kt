/*
 * Exposes the label property of one bound Preferences receiver as a read-only property reference,
 * and get casts the receiver and returns label.
 */
package app.graffiti

import kotlin.jvm.internal.PropertyReference0Impl

class NamedPropertyRef(receiver: Any?) :
    PropertyReference0Impl(
        receiver, Preferences::class.java, decrypt("", -2068195609 - 130447140), decrypt("", 1165505858 - -930818689), 0
    ) {
    /**
     * IndexedPropertyRef returns this same field.
     */
    override fun get() = (receiver as Preferences).label
}

// XORs each char with the key plus its index.
private fun decrypt(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
