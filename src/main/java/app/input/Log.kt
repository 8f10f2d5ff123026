/*
 * Holds one java.util.logging Logger named after this object's class.
 */
package app.input

import java.util.logging.Logger

/** The logger of the mod's network code. */
object Log {
    val logger: Logger = Logger.getLogger(Log::class.java.name)
}
