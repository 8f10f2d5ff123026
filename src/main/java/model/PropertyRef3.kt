/*
 * A bound property reference that reads getRef3 as a member call on the receiver, which must be a
 * PropertyHolder or get throws ClassCastException.
 */
package model

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

// XORs each character with the key plus its position.
@Marker
private fun decode(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        // The key plus the index wraps on Int overflow, and toChar keeps only the low 16 bits of
        // the XOR result.
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}

class PropertyRef3 @Marker constructor(p: Any) : PropertyReference0Impl(p,PropertyHolder::class.java,decode("",(138410590-1968148012)),decode("",((2088074894- -377154980))),0) {
    @Marker
    public override fun get(): Any? = (receiver as PropertyHolder).getRef3()
}
