/*
 * Counts UTF-8 bytes char by char without encoding: 1, 2 or 3 by code range, and 4 for a surrogate
 * pair, which advances two chars.
 */
package app.base

/** Sizes of strings once encoded as UTF-8. */
object Utf8 {
    /** Returns the number of bytes that the characters from [beginIndex] to [endIndex] of [string] take in UTF-8. */
    @JvmStatic
    @JvmOverloads
    fun utf8Size(string: String, beginIndex: Int = 0, endIndex: Int = string.length): Long {
        require(beginIndex >= 0 && endIndex >= beginIndex && endIndex <= string.length) {
            "beginIndex=$beginIndex endIndex=$endIndex length=${string.length}"
        }
        var result = 0L
        var i = beginIndex
        while (i < endIndex) {
            val c = string[i].code
            when {
                c < 0x80 -> { result++; i++ }
                c < 0x800 -> { result += 2; i++ }
                c < 0xd800 || c > 0xdfff -> { result += 3; i++ }
                else -> {
                    // A high surrogate needs a low one before endIndex; a pair cut by endIndex, a
                    // lone high or a stray low each count as one byte. Example: an emoji's two
                    // chars give 4, é gives 2.
                    val low = if (i + 1 < endIndex) string[i + 1].code else 0
                    if (c > 0xdbff || low < 0xdc00 || low > 0xdfff) {
                        result++ // an unpaired surrogate is written as '?'
                        i++
                    } else {
                        result += 4
                        i += 2
                    }
                }
            }
        }
        return result
    }
}
