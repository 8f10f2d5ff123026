package sorting

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference reading [Score.value]. */
object ScoreValueReference : PropertyReference1Impl(
        Score::class.java,
        unscramble("", -1110797265 - -1687802541),
        unscramble("", 963605513 - 386600237), 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Score).value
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
