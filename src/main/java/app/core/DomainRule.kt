/*
 * Holds a domain string and a global flag, with Gson SerializedName keys equal to the property
 * names. equals and hashCode both use the two properties, so equal rules always hash alike.
 */
package app.core

import app.annotations.Keep
import com.google.gson.annotations.SerializedName
import unnamed.Marker

@Keep data class DomainRule(
    @SerializedName("domain")
    val domain: String,
    @SerializedName("global")
    val global: Boolean = false
) {
    @Marker override fun toString(): String {
        // Joins runtime-decoded literals around domain and global and closes with a parenthesis.
        // The keys are computed sums passed to decode.
        return decode("", 163536692 + 205504262) + domain + decode("", 546422689 - 177381735) + global + ')'
    }

    @Marker override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DomainRule) {
            return false
        }
        if (domain != other.domain) {
            return false
        }
        if (global != other.global) {
            return false
        }
        return true
    }

    @Marker override fun hashCode(): Int {
        var result = domain.hashCode()
        // Uses the usual 31-multiplier mix. For a domain hash h with global true this gives 31*h +
        // 1231, the Boolean hash of true.
        result = 31 * result + global.hashCode()
        return result
    }

    companion object {
        // XOR-decodes a stored string literal, shifting the key by the character index
        @Marker @JvmStatic private fun decode(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            for (index in chars.indices) {
                chars[index] = (chars[index].code xor (key + index)).toChar()
            }
            return String(chars)
        }
    }
}
