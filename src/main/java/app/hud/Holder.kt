/*
 * Requires implementers to expose one nullable, read-only value.
 */
package app.hud

/** A holder whose single value is read through a property reference. */
interface Holder {
    val holderValue: Any?
}
