/*
 * Turns a Duration into display text in two styles: a clock style with zero-padded fields, and a
 * word style that formats each nonzero unit through a pattern. Both split it with toComponents,
 * drop the nanosecond part, and handle anything under one second as a separate fixed case.
 */
package app.base

import api.response.CharSequences.format
import kotlin.time.Duration

public val Duration.formatClock: String
    get() {
        return if (inWholeMilliseconds < 1000) decode("", -766682781)
        else toComponents { hours, minutes, seconds, _ ->
            buildString {
                append(if (hours > 0) "$hours:" else decode("", -766682781))
                // Minutes appear whenever hours do, even at zero, so one hour keeps its minute
                // field; values below 10 get a leading 0.
                append(if (hours > 0 || minutes > 0) "${if (minutes < 10) 0 else decode("", -766682781)}$minutes:" else decode("", -766682781))
                append("${if (seconds < 10) 0 else decode("", -766682781)}$seconds")
            }
        }
    }

public val Duration.formatWords: String
    get() {
        return if (inWholeMilliseconds < 1000) format(decode("", -766682781))
        else toComponents { hours, minutes, seconds, _ ->
            buildString {
                // Hours and minutes end with a space so the next unit follows; seconds add none.
                append(if (hours > 0) "${format(decode("", -766682781), hours)} " else decode("", -766682781))
                append(if (minutes > 0) "${format(decode("", -766682781), minutes)} " else decode("", -766682781))
                append(if (seconds > 0) format(decode("", -766682781), seconds) else decode("", -766682781))
            }
        }
    }

// Restores an obfuscated string literal: each char is XORed with (key + index).
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
