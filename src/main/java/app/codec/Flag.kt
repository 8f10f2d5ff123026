/*
 * Flag is a Holder-style value over a single Boolean whose text form is built from an encoded
 * prefix.
 */
package app.codec

import app.model.FlagHolder
import unnamed.Marker

public data class Flag @Marker constructor(public val
        flag: Boolean) : FlagHolder() {
    /**
     * Prefix key is a Long XOR truncated to Int by toInt().
     */
    override fun toString(): String =
            xorDecode("", (0xf70bb99b xor 0x33152c0c).toInt()) + flag + ")"

    /**
     * Hash comes from flag alone, matching equals.
     */
    override fun hashCode(): Int = flag.hashCode()

    /**
     * Two Flags are equal exactly when their flag values match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o !is Flag) return false
        if (flag != o.flag) return false
        return true
    }
}

// XORs each char with the key plus its index.
private fun xorDecode(s: String, key: Int): String {
    // Each char's code is XORed with key plus its index, so equal chars map differently by
    // position.
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
