/*
 * Holds three integers and renders them through toString, placing each value after a label built
 * by xorChars and closing with a parenthesis.
 */
package app.blocks

import unnamed.Marker

data class TextureInfo @Marker constructor(
    val first: Int,
    val second: Int,
    val third: Int
) {
    @Marker
    override fun toString(): String {
        return StringBuilder()
            .append(xorChars("", 1696010036 - -1181908065)).append(first)
            .append(xorChars("", -1014415326 - 402633869)).append(second)
            .append(xorChars("", -705290283 - 711758912)).append(third).append(')').toString()
    }
}

@Marker
private fun xorChars(input: String, key: Int): String {
    val chars = input.toCharArray()
    for (i in chars.indices) {
        // The mask grows by one per position: with key 10, index 0 is XORed with 10 and index 3
        // with 13.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
