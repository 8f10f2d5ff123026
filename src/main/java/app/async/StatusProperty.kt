/*
 * Reads status() from a receiver, which must be a SiegeInfo or the cast fails.
 */
package app.async

import unnamed.Marker

@Marker
class StatusProperty(private val receiver: Any) {
    @Marker
    fun get(): Any? = (receiver as SiegeInfo).status()
}
