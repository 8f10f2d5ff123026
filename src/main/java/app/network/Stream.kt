/*
 * Keeps a stream's id and the first error code it was closed with. close is synchronized, so two
 * concurrent closes can't both record a code.
 */
package app.network

import app.error.ErrorCode
import java.io.IOException

/** One stream of a multiplexed connection. Once closed it keeps the code it was closed with. */
class Stream(val id: Int) {
    var errorCode: ErrorCode? = null
        private set

    /** Ends this stream with [code]; a stream that is already closed keeps its first code. */
    @Synchronized
    fun close(code: ErrorCode, cause: IOException?) {
        if (errorCode != null) return
        errorCode = code
    }
}
