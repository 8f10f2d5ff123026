/*
 * As a fun interface, it can be implemented by a lambda that returns the map.
 */
package app.api

/** Something whose content can be read as a map. */
fun interface MapProvider {
    fun asMap(): Map<*, *>
}
