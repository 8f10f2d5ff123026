/*
 * Converts TimeMark values to and from JSON as wall-clock instants: serialize subtracts the mark's
 * elapsed time from the current instant and writes that instant as a string, while deserialize
 * reads an instant, takes its offset from now, and builds a monotonic mark from that duration.
 */
package util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import app.network.JsonCodec
import time.timeMarkOf

class TimeMarkAdapter : JsonCodec<TimeMark> {

    @OptIn(ExperimentalTime::class)
    override fun serialize(
        mark: TimeMark,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement = context.serialize((Clock.System.now() - mark.elapsedNow()).toString())

    @OptIn(ExperimentalTime::class)
    override fun deserialize(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): TimeMark {
        // A non-primitive element throws here, before either branch is reached.
        return element.asJsonPrimitive.run {
            if (isNumber) {
                // Numbers are read as epoch milliseconds; anything else must parse as an ISO-8601
                // instant string.
                Instant.fromEpochMilliseconds(asLong)
            } else
                Instant.parse(asString)
        }.minus(Clock.System.now())
            .let { TimeSource.Monotonic.timeMarkOf(it) }
    }

}
