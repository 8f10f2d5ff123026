/*
 * Converts kotlin.time.Instant to and from JSON for Gson through JsonCodec, using the ISO-8601
 * string form in both directions.
 */
package util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import app.network.JsonCodec

@OptIn(ExperimentalTime::class)
class InstantAdapter : JsonCodec<Instant> {
    /**
     * Instant.parse throws if the JSON text isn't a valid ISO-8601 instant.
     */
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Instant =
        Instant.parse(json.asString)

    override fun serialize(src: Instant, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? =
        context.serialize(src.toString())
}
