package app.input

import app.network.FloatSource

data class FloatBox(val value: Float) : FloatSource {
    override fun toString(): String =
        "${decode("", 1843561036 + 1475457692)}$value)"
}

// Each character is XOR-ed with the key plus its position.
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
