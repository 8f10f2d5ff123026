/*
 * Every construction appends the new entry to one shared list, so all returns the entries in
 * creation order.
 */
package app.graph

import app.api.Settings

/** A named entry and its settings. */
open class Entry(val key: String, val settings: Settings) {
    /** The name the entry is shown under. */
    val label: String get() = key

    init {
        entries += this
    }

    fun resolveEntry(): Entry = this

    /** Every entry made so far, in order. */
    companion object Instance {
        /**
         * Copy-on-write, so all can be iterated while entries are still being made.
         */
        private val entries = java.util.concurrent.CopyOnWriteArrayList<Entry>()

        fun all(): List<Entry> = entries
    }
}
