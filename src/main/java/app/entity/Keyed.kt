/*
 * Requires implementers to expose a read-only id of type Id.
 */
package app.entity

/** A value that a registry keeps under its [id]. */
interface Keyed<Id, out T> {
    val id: Id
}
