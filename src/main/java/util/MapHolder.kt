/*
 * A one-method interface that gives its properties as a read-only map.
 */
package util

/** Something that hands out its properties as a map. */
interface MapHolder {
    fun properties(): Map<*, Any>
}
