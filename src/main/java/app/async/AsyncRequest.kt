/*
 * Exposes the attributes set on a background request as a map.
 */
package app.async

/** A request run in the background, with the attributes set on it. */
interface AsyncRequest {
    fun attributes(): Map<*, Any>
}
