/*
 * Implementers give a fixed key, and they load and save one value.
 */
package app.hud

/** A value kept under a key, loaded from and saved to where the store keeps it. */
interface Store<V> {
    val key: String

    fun load(): V

    fun save(value: V)
}
