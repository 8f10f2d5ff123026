/*
 * One shared, unbound property reference over Holder, whose get casts the receiver passed on each
 * call and returns its holderValue.
 */
package app.graffiti

import app.hud.Holder

import kotlin.jvm.internal.PropertyReference1Impl

object ReceiverPropertyRef : PropertyReference1Impl(
    Holder::class.java,
    decrypt("", -391591059 - -1302899936),
    decrypt("", 1265564482 - 354255605),
    0
) {
    /**
     * Throws if the receiver is null or not a Holder.
     */
    override fun get(receiver: Any?) = (receiver as Holder).holderValue
}

// XORs each char with the key plus its index.
private fun decrypt(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
