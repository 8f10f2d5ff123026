/*
 * A single method that hands out contents as a map of unknown key and value types.
 */
package app.graffiti

/** Something that hands out its contents as a map. */
interface MapSource {
    fun map(): Map<*, *>
}
