package model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

// Wraps a (context, element) factory as a Gson deserializer; the target type is ignored
fun adapt(factory: (JsonDeserializationContext, JsonElement) -> Any?): JsonDeserializer<Any?> =
    JsonDeserializer { element, _, deserializationContext ->
    factory(
        deserializationContext!!,
        element!!
    )
}
