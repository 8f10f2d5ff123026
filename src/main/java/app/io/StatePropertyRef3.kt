/*
 * Bound, read-only property reference whose get() reads StateProperties.third from the receiver
 * captured at construction. Its name and signature strings pass through unmask first.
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

class StatePropertyRef3(receiver: Any?) : PropertyReference0Impl(
    receiver, StateProperties::class.java, unmask("", 0xc97aea49.toInt() xor 0xdca00181.toInt()),
    unmask("", 0xf1c756ce.toInt() xor 0xe41dbd06.toInt()), 0,
) {
    /**
     * A receiver of any other type makes the cast throw.
     */
    @Marker
    override fun get(): Any? = StateProperties.third((receiver as StateProperties))
}
