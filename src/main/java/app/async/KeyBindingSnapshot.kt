/*
 * Holds a key binding reference with a flag, a name and timing and count fields, where unset
 * numbers are -1 and lastFired is null, plus a list of further references; the default name comes
 * from a private XOR helper.
 */
package app.async

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import app.ui.text.KeyBindingRef
import unnamed.Marker

class KeyBindingSnapshot @Marker constructor(
    @NotNull val ref: KeyBindingRef,
    val enabled: Boolean = false,
    @NotNull val name: String = decrypt("", -1117118873 - -1291456684),
    val start: Long = -1L,
    val end: Long = -1L,
    val interval: Long = -1L,
    val count: Int = -1,
    @Nullable val lastFired: Long? = null,
    val extra: Long = -1L
) {
    /**
     * Not a constructor parameter, so each instance starts with its own empty list that callers
     * fill afterwards.
     */
    @NotNull
    val refs: MutableList<KeyBindingRef> = mutableListOf<KeyBindingRef>()
}

/** Decodes a string stored XOR-ed with a position-dependent key. */
private fun decrypt(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        // XOR with key plus index is its own inverse, so running the same key over the output
        // restores the input.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
