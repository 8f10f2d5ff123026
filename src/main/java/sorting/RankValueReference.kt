package sorting

import app.api.Rank

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference reading [Rank.value]. */
object RankValueReference : PropertyReference1Impl(
        Rank::class.java,
        unscramble("", 461991723 + 773801381),
        unscramble("", (0x9f6178fe xor 0xd6c9cc2e).toInt()), 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Rank).value
    }
}

/** XORs each character with the key plus its position. */
private fun unscramble(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
