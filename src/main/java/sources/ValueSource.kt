/*
 * A one-method interface that gives a value, which may be null.
 */
package sources

/** Something whose value is read through a property reference (see `holder.PropRef*`). */
interface ValueSource {
    fun getValue(): Any?
}
