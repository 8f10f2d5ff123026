/*
 * A bound property reference whose get reads PropertyHolder.getRef7, passing it the receiver cast
 * to PropertyHolder.
 */
package model

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

// XORs each character with the key plus its position.
@Marker
private fun decode(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}

/**
 * Both key sums exceed Int.MAX_VALUE: 635913765 + 1828746175 = 2464659940, which wraps to
 * -1830307356, and the second sum gives the same value.
 */
class PropertyRef7 @Marker constructor(p: Any) : PropertyReference0Impl(p,PropertyHolder::class.java,decode("",635913765- -1828746175),decode("",(1538587377+926072563)),0) {
    @Marker
    public override fun get(): Any? = PropertyHolder.getRef7((receiver as PropertyHolder))
}
