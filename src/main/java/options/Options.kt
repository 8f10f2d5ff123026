/*
 * A one-method interface that gives a value, which may be null.
 */
package options

/** Something whose value is read through a property reference (see `holder.PropRef*`). */
interface Options {
    fun getValue(): Any?
}
