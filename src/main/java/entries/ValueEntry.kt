/*
 * Exposes one value, possibly null, through getValue.
 */
package entries

/** Something whose value is read through a property reference (see `holder.PropRef*`). */
interface ValueEntry {
    fun getValue(): Any?
}
