package app.core2

import app.network.Ledger
import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.Marker

// Property reference to Ledger's balance.
object LedgerBalanceRef : PropertyReference1Impl(
    Ledger::class.java, decode("", 1871203110), decode("", 1871203110), 0
) {
    @Marker
    override fun get(receiver: Any?): Any? = (receiver as Ledger).balance
}

// XORs each character with the key plus its index.
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
