/*
 * namedEntry may return null, and only a Named exposes rank().
 */
package app.registry

/** An entry that may carry a named entry with a rank. */
interface RankedEntry {
    fun namedEntry(): Named?

    interface Named {
        fun rank(): Int
    }
}
