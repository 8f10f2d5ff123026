package app.core

import app.annotations.ModVersion
import app.base.Holder
import app.blocks.ProgressState
import unnamed.Marker

/**
 * Holder for a progress state.
 *
 * @property state State progress
 */
data class ValueHolder (val state: ProgressState) : Holder

/** Holder for the mod version (kept beside [ValueHolder], whose name it shared). */
data class VersionHolder(val version: ModVersion) : Holder {
    @Marker override fun toString(): String {
        return decode("", (0x99152cd4 xor 0xa001cbfa).toInt()) + version + ')'
    }

    @Marker override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VersionHolder) {
            return false
        }
        if (version != other.version) {
            return false
        }
        return true
    }

    @Marker override fun hashCode(): Int {
        return version.hashCode()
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
