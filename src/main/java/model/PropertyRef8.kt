/*
 * A bound property reference whose get returns PropertyHolder.getRef8 applied to the receiver, and
 * fails with ClassCastException if the receiver is not a PropertyHolder.
 */
package model

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

// XORs each character with the key plus its position.
@Marker
private fun decode(text: String, key: Int): String {
    // toCharArray returns a fresh array, so the loop below never changes text itself.
    val chars = text.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}

class PropertyRef8 @Marker constructor(p: Any) : PropertyReference0Impl(p,PropertyHolder::class.java,decode("",(-1065627442-137934074)),decode("",((-1523158354- -319596838))),0) {
    @Marker
    public override fun get(): Any? = PropertyHolder.getRef8((receiver as PropertyHolder))
}
