/*
 * Tracks deadlines as monotonic time marks, one global deadline plus one for each channel. A call
 * to put sets both, and a value of zero or less clears that deadline. The remaining method reports
 * the longer of the two times left. Channel marks live in a ConcurrentHashMap and the global mark
 * sits in a volatile field.
 */
package app.core

import org.jetbrains.annotations.NotNull
import app.client.ClientState
import app.util.markPlus
import app.util.negatedElapsed
import app.state.ServerTracker
import unnamed.Marker
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration

object TimedCache {
    private val cache = ConcurrentHashMap<String, TimeMark>()

    @Volatile
    private var startMark: TimeMark? = null

    @Marker
    fun put(@NotNull channel: String, globalMillis: Long, channelMillis: Long) {
        // Every put replaces the global mark, even when the caller only means to change a channel.
        startMark = if (globalMillis > 0) markPlus(TimeSource.Monotonic, globalMillis.toDuration(DurationUnit.MILLISECONDS)) else null
        // For example, channelMillis 500 stores a mark 500 ms ahead, while 0 removes the channel.
        if (channelMillis > 0) cache[channel] = markPlus(TimeSource.Monotonic, channelMillis.toDuration(DurationUnit.MILLISECONDS))
        else cache.remove(channel)
    }

    @Marker
    fun isExpired(@NotNull channel: String): Boolean {
        // This is also true when neither deadline is stored.
        return remaining(channel) <= Duration.ZERO
    }

    @Marker
    fun contextKey(): String {
        val server = ServerTracker.current()
        val username = ClientState.session().username()
        // Gives the form group-number|username. For example, group A, number 3 and user x give
        // A-3|x.
        return "${server.group()}-${server.number()}|$username"
    }

    @Marker
    fun remaining(@NotNull channel: String): Duration {
        val start = startMark
        // A missing mark or a negative value counts as zero.
        val elapsedStart = start?.let(::negatedElapsed)?.coerceAtLeast(Duration.ZERO) ?: Duration.ZERO
        val mark = cache[channel]
        val elapsedChannel = mark?.let(::negatedElapsed)?.coerceAtLeast(Duration.ZERO) ?: Duration.ZERO

        // For example, 200 ms left on the global deadline and 800 ms on the channel give 800 ms.
        return elapsedStart.coerceAtLeast(elapsedChannel)
    }
}
