/*
 * Two getLogger overloads: one passes a name to createLogger, the other passes an owner object to
 * loggerOf.
 */
package app.logging

import app.entity.createLogger
import app.entity.loggerOf
import org.slf4j.Logger

/** Gives the mod's SLF4J loggers, by name or by the owner's class name. */
object LoggerFactory2 {
    fun getLogger(name: String): Logger = name.createLogger()

    fun getLogger(owner: Any): Logger = owner.loggerOf()
}
