package app.core2

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

// Bound property reference to a SumAmounts instance's sumAmounts.
class SumAmountsRef(receiver: Any?) : PropertyReference0Impl(
    receiver, SumAmounts::class.java, decode("", 1460052517), decode("", 1460052517), 0
) {
    @Marker
    override fun get(): Any? = SumAmounts.sumAmounts(receiver as SumAmounts)
}

// XORs each character with the key plus its index.
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
