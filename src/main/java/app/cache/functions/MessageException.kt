package app.cache.functions

import java.io.IOException
import unnamed.Marker

class MessageException @Marker constructor(
    message: String
) : IOException(xorString("", -1208768601) + message)

// Decodes a string whose characters were XOR-ed with a running key.
@Marker private fun xorString(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
