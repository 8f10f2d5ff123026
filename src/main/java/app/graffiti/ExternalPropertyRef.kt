/*
 * Read-only property reference bound to one Preferences receiver, whose get goes through the
 * class-level Preferences.getExternal accessor instead of reading a member field.
 */
package app.graffiti

import kotlin.jvm.internal.PropertyReference0Impl

class ExternalPropertyRef(receiver: Any?) : PropertyReference0Impl(
    receiver,
    Preferences::class.java,
    decrypt("", -325411512 + (-618414015)),
    decrypt("", 0xdefa1a83.toInt() xor 0x1944470a),
    0
) {
    /**
     * The constructor does not check the receiver type; the cast here fails on each get if the
     * receiver is not a Preferences.
     */
    override fun get() = Preferences.getExternal(receiver as Preferences)
}

// XORs each char with the key plus its index.
private fun decrypt(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
