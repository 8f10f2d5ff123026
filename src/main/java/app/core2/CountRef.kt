package app.core2

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

// Bound property reference to a SumAmounts instance's countOf.
class CountRef(receiver: Any?) : PropertyReference0Impl(
    receiver, SumAmounts::class.java, decode("", -359776844), decode("", -359776844), 0
) {
    @Marker
    override fun get(): Any? = SumAmounts.countOf(receiver as SumAmounts)
}

// XORs each character with the key plus its index.
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
