/*
 * A bound property reference whose get casts the receiver to PropertyHolder and returns
 * PropertyHolder.getRef6 of it.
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
 * The second key is a Long XOR, since both hex literals are Long, narrowed by toInt to its low 32
 * bits.
 */
class PropertyRef6 @Marker constructor(p: Any) : PropertyReference0Impl(p,PropertyHolder::class.java,decode("",((-1641421589-126278983))),decode("",((0x1e4d9bb7L xor 0x88ee9c13).toInt())),0) {
    @Marker
    public override fun get(): Any? = PropertyHolder.getRef6((receiver as PropertyHolder))
}
