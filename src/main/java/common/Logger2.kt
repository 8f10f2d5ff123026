/*
 * Logs each message at info level through one shared logger.
 */
package common

import app.logging.LoggerFactory2

/** Writes plain lines to the mod's log. */
object Logger2 {
    private val logger = LoggerFactory2.getLogger(this)

    fun log(message: String) = logger.info(message)
}
