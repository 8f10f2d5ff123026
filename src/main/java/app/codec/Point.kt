/*
 * Point holds two Doubles; its equals and hashCode are the generated ones over x and y.
 */
package app.codec

import app.base.Holder
import unnamed.Marker

public data class Point @Marker constructor(public val x:
        Double, public val y: Double) : Holder {
    /**
     * Second key is Int arithmetic that wraps on overflow.
     */
    override fun toString(): String =
            xorDecode("", (0x9bdb1d6a xor 0x367502e0).toInt()) + x +
                xorDecode("", 921032384 - -1992837322) + y +
                ")"
}

// XORs each char with the key plus its index.
private fun xorDecode(s: String, key: Int): String {
    // Mask for each position is key + index, computed in Int.
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
