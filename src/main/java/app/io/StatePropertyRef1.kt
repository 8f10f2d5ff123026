/*
 * Bound, read-only property reference to StateProperties.first. The constructor restores its name
 * and signature through unmask before passing them, with flags 0, to PropertyReference0Impl.
 */
package app.io

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

// Reverses the per-character XOR applied to embedded strings.
private fun unmask(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}

class StatePropertyRef1(receiver: Any?) : PropertyReference0Impl(
    receiver, StateProperties::class.java, unmask("", 0xed5cd992.toInt() xor 0x7a38ec21),
    unmask("", 0xa2302f37.toInt() xor 0x35541a84), 0,
) {
    /**
     * Throws if the receiver is not a StateProperties.
     */
    @Marker
    override fun get(): Any? = StateProperties.first((receiver as StateProperties))
}
