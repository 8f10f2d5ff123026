/*
 * Exposes the label property of one bound Preferences receiver as a read-only property reference,
 * and get casts the receiver and returns label.
 */
package app.graffiti

import kotlin.jvm.internal.PropertyReference0Impl

class IndexedPropertyRef(receiver: Any?) :
    PropertyReference0Impl(receiver, Preferences::class.java, decrypt("", 0x6ca0e72e xor 0x327da3b9), decrypt("", 0x1a465259 xor 0x449b16ce), 0) {
    /**
     * NamedPropertyRef reads the same label field.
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
