/*
 * Bound property reference to a PropertyHolder. The constructor argument becomes the receiver.
 * Each construction decodes the name and signature strings before the superclass constructor runs.
 */
package app.annotations

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

class PropertyRef1 @Marker constructor(owner: Any?) : PropertyReference0Impl(
    owner, PropertyHolder::class.java,
    decodeString("", 1815641963 - 1581394124),
    decodeString("", 2125830358 - 1891582519), 0
) {
    /**
     * Reads first from the receiver. Throws ClassCastException when the receiver is not a
     * PropertyHolder.
     */
    @Marker
    override fun get(): Any = (receiver as PropertyHolder).first
}

// XOR-decodes an embedded string with a position-dependent key
@Marker
private fun decodeString(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        // Integer overflow in key + index wraps around, and toChar keeps only the low 16 bits.
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
