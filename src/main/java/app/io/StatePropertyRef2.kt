/*
 * Bound, read-only property reference whose get() returns StateProperties.second for the receiver
 * it was built with. Its name and signature are unmasked in the constructor.
 */
package app.io

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

// Reverses the per-character XOR applied to embedded strings.
private fun unmask(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        // Masking again with the same key restores the input, since XOR undoes itself.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}

class StatePropertyRef2(receiver: Any?) : PropertyReference0Impl(
    receiver, StateProperties::class.java, unmask("", -1032663379 + 1530697823),
    unmask("", 1303030473 - 804996029), 0,
) {
    @Marker
    override fun get(): Any? = StateProperties.second((receiver as StateProperties))
}
