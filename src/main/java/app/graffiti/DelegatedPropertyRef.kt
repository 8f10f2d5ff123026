/*
 * Read-only property reference bound to one Preferences receiver, whose get goes through the
 * class-level Preferences.getDelegate accessor instead of reading a member.
 */
package app.graffiti

import kotlin.jvm.internal.PropertyReference0Impl

class DelegatedPropertyRef(receiver: Any?) :
    PropertyReference0Impl(
        receiver, Preferences::class.java, decrypt("", 569925532 - 85878573), decrypt("", 0x87ffbb43.toInt() xor 0x9b26432c.toInt()), 0
    ) {
    /**
     * The receiver is cast on every call, so a wrong receiver type fails only when get runs.
     */
    override fun get() = Preferences.getDelegate(receiver as Preferences)
}

// XORs each char with the key plus its index.
private fun decrypt(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        // toChar truncates the XOR result to 16 bits.
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
