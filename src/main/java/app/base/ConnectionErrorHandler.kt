/*
 * Turns an IOException callback into a call to connection.handleError(), made while holding the
 * shared lock.
 */
package app.base

import app.async.SharedLock
import java.io.IOException
import unnamed.Marker

class ConnectionErrorHandler @Marker constructor(
    private val lock: SharedLock,
    private val connection: Connection,
) : (IOException) -> Unit {

    @Marker
    override fun invoke(
        e: IOException
    ) = onError(
        e = e
    )

    @Marker
    fun onError(
        e: IOException
    ) {
        // Any other code that synchronizes on the same lock object is excluded while the error is
        // handled.
        synchronized(lock) {
            connection.handleError()
        }
    }
}
