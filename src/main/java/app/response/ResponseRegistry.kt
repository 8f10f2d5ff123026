/*
 * find returns null when no response matches the session.
 */
package app.response

import app.client.ClientState.Session
import app.response.Response

/** Keeps responses to look up by the session they were made for. */
interface ResponseRegistry {
    fun find(session: Session): Response?
}
