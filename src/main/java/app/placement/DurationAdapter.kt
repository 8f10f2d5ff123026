/*
 * A Gson adapter that stores a Kotlin Duration as an ISO-8601 string, such as "PT1.5S" for 1.5
 * seconds, and parses it back.
 */
package app.placement

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import kotlin.time.Duration

/** Writes a [Duration] as its ISO-8601 text and reads it back. */
class DurationAdapter : JsonSerializer<Duration>, JsonDeserializer<Duration> {
    override fun serialize(src: Duration, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toIsoString())

    /**
     * Duration.parse throws IllegalArgumentException on text it can't parse.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Duration =
        Duration.parse(json.asString)
}
