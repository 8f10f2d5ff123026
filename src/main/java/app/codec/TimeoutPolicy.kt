/*
 * TimeoutPolicy groups a label supplier with timing settings and a multiplier, each field except
 * label having a default.
 */
package app.codec

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import unnamed.Marker

/**
 * Defaults are timeout 30s, retryDelay 1s, maxWait 10s and factor 2.0; label has no default, so
 * callers must pass it.
 */
public data class TimeoutPolicy(
    public val label: () -> String,
    public val timeout: Duration = 30.seconds,
    public val retryDelay: Duration = 1.seconds,
    public val maxWait: Duration = 10.seconds,
    public val factor: Double = 2.0,
) {
    /**
     * Text joins decoded separators with label, each Duration and factor in declaration order.
     */
    @Marker
    override fun toString(): String =
            xorDecode("", (0x8dcfa1b6 xor 0xf396e0f3).toInt()) + label +
                xorDecode("", 0x75dc9a39 xor 0xb85db7c) + timeout +
                xorDecode("", 2037054801 - -82723828) + retryDelay +
                xorDecode("", -462028267 - 1713160400) + maxWait +
                xorDecode("", 760911500 + 1358867129) + factor +
                ")"
}

// XORs each char with the key plus its index.
private fun xorDecode(s: String, key: Int): String {
    // A copy of the chars is changed, so s is left as it is.
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
