/*
 * Provides SLF4J helpers that name loggers by class or string, and that run a block and log its
 * failure at error level.
 */
package app.entity

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import unnamed.Marker

@Marker
fun Any.loggerOf(): Logger = run {
    // For an anonymous class, simpleName is null, and the !! throws.
    val tag = this::class.simpleName!!
    tag.createLogger()
}

@Marker
fun Logger.logOnFailure(
    msg: () -> String? = NullSupplier,
    block: () -> Any?
): Result<Any?> = runCatching(block).also { result ->
    if (result.isFailure) {
        error(msg(), result.exceptionOrNull())
    }
}

@Marker
fun String.createLogger(): Logger = LoggerFactory.getLogger(this)
