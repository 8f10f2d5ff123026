/*
 * Bound reference whose get reads third from the PropertyHolder passed in as receiver. The name
 * and signature strings are decoded on every construction.
 */
package app.annotations

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

class PropertyRef5 @Marker constructor(owner: Any?) : PropertyReference0Impl(
    owner, PropertyHolder::class.java,
    decodeString("", 0xe97f3994.toInt() xor 0x14f582e5),
    decodeString("", -1803486629 + 1762246934), 0
) {
    /**
     * The cast fails with ClassCastException when the receiver is not a PropertyHolder.
     */
    @Marker
    override fun get(): Any = (receiver as PropertyHolder).third
}

// XOR-decodes an embedded string with a position-dependent key
@Marker
private fun decodeString(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        // key + index wraps on Int overflow, and toChar keeps only the low 16 bits.
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
