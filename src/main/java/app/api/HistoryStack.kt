/*
 * Keeps a stack of nullable Bounds with the last element on top, plus a counter that every
 * mutation bumps, so comparing version readings shows whether anything changed. Entries can be
 * merged with the top, pushed as-is, or pushed as null.
 */
package app.api

import model.Bounds
import kotlin.collections.ArrayDeque
import unnamed.Marker

public class HistoryStack {
    @JvmField
    public val items: ArrayDeque<Bounds?> = ArrayDeque()

    @JvmField
    public var changes: Int = 0

    public val version: Int
        @Marker
        get() = changes

    @Marker
    public fun top(): Bounds? = if (items.isEmpty()) null else items.last()

    @Marker
    public fun push(range: Bounds) {
        pushMerged(range)
    }

    @Marker
    public fun pushMerged(bounds: Bounds) {
        val current: Bounds? = top()
        // An empty stack or a null top stores the bounds unchanged. Otherwise the merge result is
        // appended above the old top, so each push still adds one entry.
        val merged: Bounds = current?.merge(bounds) ?: bounds

        items.addLast(merged)
        changes++
    }

    @Marker
    public fun pushNull() {
        items.addLast(null)
        changes++
    }

    @Marker
    public fun pushBounds(bounds: Bounds) {
        items.addLast(bounds)
        changes++
    }

    @Marker
    public fun pop() {
        // Popping an empty stack throws IllegalStateException before the counter changes.
        check(items.isNotEmpty()) { decodeString("", 940609819 - 352432640) }

        items.removeLast()
        changes++
    }

    @Marker
    public fun clear() {
        items.clear()
        changes++
    }
}

// Restores an encoded literal: every character is XORed with the key plus its index.
private fun decodeString(value: String, key: Int): String {
    val chars = value.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
