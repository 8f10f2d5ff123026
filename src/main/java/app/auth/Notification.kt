/*
 * Carries the changed value, possibly null, as a FloatSource.
 */
package app.auth

import app.network.FloatSource

/** Fired by an element whose value changed; [payload] is the new value. */
class Notification(private val payload: Any?) : FloatSource {
    fun payload(): Any? = payload
}
