package app.util

import app.core2.Mode
import app.placement.AbstractChunkCache
import kotlin.enums.EnumEntries
import unnamed.Marker

object EnumEntriesHolder : AbstractChunkCache(decodeString("", 1537650558 + 1401164887)) {
    @JvmField
    public val modeEntries: EnumEntries<Mode> = Mode.entries

    @Marker
    override fun isEnabled(): Boolean {
        return true
    }

    @Marker
    override fun entries(): EnumEntries<Mode> = modeEntries
}

// Restores an encoded literal: every character is XORed with the key plus its index.
private fun decodeString(value: String, key: Int): String {
    val chars = value.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
