/*
 * A bound property reference whose get passes the receiver, cast to PropertyHolder, into
 * PropertyHolder.getRef5 and returns that result unchanged.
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
 * Each key is evaluated with Int arithmetic, so a sum outside the Int range wraps around before
 * decode uses it.
 */
class PropertyRef5 @Marker constructor(p: Any) : PropertyReference0Impl(p,PropertyHolder::class.java,decode("",(-1054633745+955193310)),decode("",-43666870-55773565),0) {
    @Marker
    public override fun get(): Any? = PropertyHolder.getRef5((receiver as PropertyHolder))
}
