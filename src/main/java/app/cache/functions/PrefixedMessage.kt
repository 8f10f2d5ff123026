/*
 * Holds a message and a prefix flag, bound to the JSON keys "message" and "prefix" by Gson
 * annotations, with prefix false when a Kotlin caller omits it. equals and hashCode both use the
 * two fields, so instances compare equal exactly when message and prefix match.
 */
package app.cache.functions

import app.annotations.Keep
import com.google.gson.annotations.SerializedName
import unnamed.Marker

@Keep
data class PrefixedMessage @Marker constructor(
    @SerializedName("message") val message: String,
    @SerializedName("prefix") val prefix: Boolean = false
) {
    /**
     * Builds the text from fixed pieces around message and prefix and closes with ')'.
     */
    @Marker override fun toString(): String = StringBuilder().append(xorString("", 1685087241)).append(message).append(xorString("", 1685087241)).append(prefix).append(')').toString()

    @Marker override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefixedMessage) return false
        if (this.message != other.message) return false
        if (this.prefix != other.prefix) return false
        return true
    }

    @Marker override fun hashCode(): Int {
        var result = message.hashCode()
        // Multiplying by 31 keeps both fields in the hash: a message hash of 5 with prefix true
        // gives 5 * 31 + 1231 = 1386.
        result = result * 31 + prefix.hashCode()
        return result
    }
}

// Decodes a string whose characters were XOR-ed with a running key.
@Marker private fun xorString(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
