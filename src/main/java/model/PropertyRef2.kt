/*
 * Exposes PropertyHolder.getRef2 as a bound property reference; get ignores the receiver p and
 * calls getRef2 with no argument.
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
 * The second key is a Long XOR, since its first hex literal exceeds the Int range, and toInt then
 * keeps only the low 32 bits.
 */
class PropertyRef2 @Marker constructor(p: Any) : PropertyReference0Impl(p,PropertyHolder::class.java,decode("",(0x32186416 xor 0x2bc6ada3)),decode("",((0xfd4f4008 xor 0xe49189bd).toInt())),0) {
    @Marker
    public override fun get(): Any? = PropertyHolder.getRef2()
}
