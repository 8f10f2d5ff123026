/*
 * Turns numbers into text: format divides a value by the largest unit key it reaches and appends
 * that unit's label, with one DecimalFormat cached per pattern; formatFixed builds a printf-style
 * pattern and trims zeros through stripZeros.
 */
package util

import java.text.DecimalFormat
import unnamed.Marker

@get:Marker
val units: MutableMap<Double, String> = mutableMapOf(
    1.0 to "",
    1_000.0 to "",
    1_000_000.0 to "",
    1_000_000_000.0 to "",
    1_000_000_000_000.0 to "",
    1_000_000_000_000_000.0 to "",
    1_000_000_000_000_000_000.0 to ""
)

@get:Marker
val regex = Regex("")

private val formatCache = hashMapOf<String, DecimalFormat>().apply {
    put("", DecimalFormat(""))
}

@Marker
fun format(
    value: Double,
    pattern: String = decodeXor("", 796770896),
    compact: Boolean = true
): String {
    // Each pattern is parsed into a DecimalFormat once and reused on later calls.
    val formatter = formatCache.computeIfAbsent(pattern, ::DecimalFormat)

    if (!compact) return formatter.format(value)

    // Largest unit that still fits into the value, falling back to the smallest one
    val chosenUnit = units.keys.findLast { value / it >= 1.0 } ?: units.keys.first()

    // mutableMapOf keeps insertion order, so findLast picks the largest fitting key; 2,500,000
    // divides by 1_000_000 and formats 2.5, while values below 1 use 1.0.
    return formatter.format(value / chosenUnit) + units[chosenUnit]
}

@Marker
fun stripZeros(s: String): String =
    if ('.' in s) s.replace(regex, decodeXor("", 796770896)) else s

@Marker
fun formatFixed(number: Number, digits: Int = 2): String {
    val pattern = decodeXor("", 796770896) + digits + 'f'
    val raw = pattern.format(number)
    return stripZeros(raw.replace(
        decodeXor("", 796770896),
        decodeXor("", 796770896),
        ignoreCase = false
    ))
}

// Each character is XORed with the key plus its index
@Marker
private fun decodeXor(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        // toChar keeps only the low 16 bits of the XORed Int.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
