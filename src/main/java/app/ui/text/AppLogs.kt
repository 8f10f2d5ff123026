/*
 * Shares one logger named "app" and the names of its parts.
 */
package app.ui.text

import java.util.logging.Logger

/** The mod's java.util.logging logger and the names of its parts. */
object AppLogs {
    /** Name of the timed caches. */
    const val TIMED = "timed"

    @JvmField
    val logger: Logger = Logger.getLogger("app")
}
