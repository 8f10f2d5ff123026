/*
 * Contract for getting and refreshing a session and for checking session ids, resources and
 * actions.
 */
package app.auth

import app.client.ClientState.Session
import app.codec.SizedResource

interface Authenticator {
    fun session(): Session
    fun expiryMillis(): Long
    fun refresh()
    fun isValid(sessionId: String): Boolean
    fun verify(resource: SizedResource): Boolean
    fun check(action: Int, target: String?): Boolean
}
