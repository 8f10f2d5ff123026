/*
 * toTimeout gets a cause that may be null and must return a non-null IOException.
 */
package app.network

import java.io.IOException

/** What is done to a socket whose operation timed out: [close] it, and the exception to report. */
abstract class SocketTask {
    abstract fun close()

    abstract fun toTimeout(e: IOException?): IOException
}
