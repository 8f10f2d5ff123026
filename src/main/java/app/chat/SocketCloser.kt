/*
 * Socket task that closes its socket and logs close failures instead of propagating them. It also
 * wraps an I/O error as a socket timeout.
 */
package app.chat

import app.hud.ErrorUtil
import app.input.Log
import app.network.SocketTask
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import unnamed.Marker

class SocketCloser(val socket: Socket) : SocketTask() {
    @Marker
    override fun close() {
        try {
            socket.close()
        } catch (e: Exception) {
            // Any Exception from close is logged at WARNING with the socket appended and is not
            // rethrown.
            Log.logger.log(Level.WARNING, unmaskText("", -1145756275) + socket, e)
        } catch (e: AssertionError) {
            // An AssertionError is swallowed only when ErrorUtil.isIgnorable accepts it; any other
            // is rethrown to the caller.
            if (ErrorUtil.isIgnorable(e)) {
                Log.logger.log(Level.WARNING, unmaskText("", -1145756275) + socket, e)
            } else {
                throw e
            }
        }
    }

    @Marker
    override fun toTimeout(e: IOException?): IOException {
        // A new exception is built each call, with e chained as its cause only when it is
        // non-null.
        return SocketTimeoutException(unmaskText("", -1145756275)).also {
            if (e != null) it.initCause(e)
        }
    }
}

// Each char is XORed with the key plus its index.
@Marker
private fun unmaskText(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
