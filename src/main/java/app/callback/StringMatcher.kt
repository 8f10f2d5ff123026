/*
 * Tests strings for exact, case-sensitive equality against fixed values that decode recomputes on
 * every call. differsFrom and matchesFirst each compare against one value, and matchesNeither
 * rejects two. matchesAny and matchesAnyCommon make five comparisons each and stop at the first
 * match.
 */
package app.callback

import kotlin.jvm.JvmStatic

public object StringMatcher {
    public fun differsFrom(given: String): Boolean =
        given != decode("", 2005069589 + 1948545468)
    public fun matchesAny(name: String): Boolean =
        name == decode("", 0x6eb2c27a xor 0x8515a2ab.toInt())||name == decode("", 0xe8007630.toInt() xor 0x3a716e1)||name == decode("", -956246378 - -614894139)||name == decode("", 2047295255 + 1906319802)||name == decode("", -1840700185 + 1499347946)
    @JvmStatic public fun matchesAnyCommon(value: String): Boolean =
        value == decode("", -435892590 - -94540351)||value == decode("", 1794932260 - 2136284499)||value == decode("", -1009197475 - -667845236)||value == decode("", 439916190 - 781268429)||value == decode("", -382086571 - -40734332)
    public fun matchesFirst(value: String): Boolean =
        value == decode("", 1992110500 + 1961504557)
    @JvmStatic public fun matchesNeither(key: String): Boolean =
        key != decode("", -237714358 - 103637881)&&key != decode("", -780368056 + 439015817)

    // XOR-decodes an embedded string with a position-dependent key
    private fun decode(encoded: String, key: Int): String {
        val chars = encoded.toCharArray()
        for (index in chars.indices) {
            chars[index] = (chars[index].code xor (key + index)).toChar()
        }
        return String(chars)
    }
}
