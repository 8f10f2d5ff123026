/*
 * Writes timing and trace entries to the shared application logger at FINE level, each tagged with
 * the task name and the source's tag. logLazy and timed check the level first, so message lambdas
 * and clock reads are skipped when FINE is off. timed logs before and after a block, formatting
 * the elapsed nanoseconds with formatDuration.
 */
package app.cache.functions

import app.core.LogSource
import app.ui.text.AppLogs
import java.util.logging.Level
import unnamed.Marker

@Marker fun logLazy(source: LogSource, task: TimedTask, traceMessage: () -> String) {
    val logger = AppLogs.logger
    // Returning before traceMessage() runs means the lambda's cost is paid only when FINE output
    // would be kept.
    if (!logger.isLoggable(Level.FINE)) return
    log(source, task, traceMessage())
}

@Marker fun log(source: LogSource, task: TimedTask, message: String) =
    writeLog(source, task, message)

// Rounds the duration to the nearest microsecond, millisecond or second.
@Marker fun formatDuration(nanos: Long): String {
    // Adding half a unit before dividing rounds to nearest, and the 999_500 cut-offs move values
    // that would round to 1000 into the next unit: 999_600 ns gives (999_600 + 500_000) /
    // 1_000_000 = 1. Negative branches subtract instead, because division truncates toward zero:
    // -1_500 gives (-2_000) / 1_000 = -2.
    val text = when {
        nanos <= -999_500_000L -> "${(nanos - 500_000_000L) / 1_000_000_000L}${xorString("", 89159601)}"
        nanos <= -999_500L -> "${(nanos - 500_000L) / 1_000_000L}${xorString("", 89159601)}"
        nanos <= 0L -> "${(nanos - 500L) / 1_000L}${xorString("", 89159601)}"
        nanos < 999_500L -> "${(nanos + 500L) / 1_000L}${xorString("", 89159601)}"
        nanos < 999_500_000L -> "${(nanos + 500_000L) / 1_000_000L}${xorString("", 89159601)}"
        else -> "${(nanos + 500_000_000L) / 1_000_000_000L}${xorString("", 89159601)}"
    }
    return String.format(xorString("", 89159601), text)
}

@Marker private fun writeLog(source: LogSource, task: TimedTask, message: String) {
    AppLogs.logger.fine("${task.name()} ${String.format(xorString("", 89159601), message)}${xorString("", 89159601)}${source.tag()}")
}

// Runs the block and, when FINE logging is on, logs its start and how long it took.
@Marker private inline fun timed(source: LogSource, task: TimedTask, block: () -> Any?): Any? {
    val logger = AppLogs.logger
    var start = -1L
    // Sampled once, so the end is logged only if the start was, even if the level changes
    // mid-block.
    val isDebug = logger.isLoggable(Level.FINE)
    if (isDebug) {
        start = task.clock().current().nanos()
        log(source, task, xorString("", 89159601))
    }
    var success = false
    return try {
        // success is set only after block returns; on an exception it stays false, the finally
        // logs the other message and the exception still propagates.
        block().also { success = true }
    } finally {
        if (isDebug) {
            val elapsed = task.clock().current().nanos() - start
            if (success) {
                log(source, task, xorString("", 89159601) + formatDuration(elapsed))
            } else {
                log(source, task, xorString("", 89159601) + formatDuration(elapsed))
            }
        }
    }
}

// Decodes a string whose characters were XOR-ed with a running key.
@Marker private fun xorString(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
