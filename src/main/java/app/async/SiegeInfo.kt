/*
 * Immutable pair of a clan name and a status, read through accessors.
 */
package app.async

/** One clan siege: the clan's [name] and its [status]. */
class SiegeInfo(private val name: String, private val status: String) {
    fun name(): String = name

    fun status(): String = status
}
