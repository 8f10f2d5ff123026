/*
 * One shared, unbound property reference over Setting; unlike the bound references, get takes its
 * receiver on each call and returns that receiver's instanceValue.
 */
package app.graffiti

import gui.Setting

import kotlin.jvm.internal.PropertyReference1Impl

object InstancePropertyRef : PropertyReference1Impl(
    Setting::class.java,
    decrypt("", -1780390821 - 1353133271),
    decrypt("", -1920465816 - 1213058276),
    0
) {
    /**
     * The star projection lets a Setting with any type argument pass the cast.
     */
    override fun get(receiver: Any?) = (receiver as Setting<*>).instanceValue
}

// XORs each char with the key plus its index.
private fun decrypt(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
