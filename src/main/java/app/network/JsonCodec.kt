package app.network

import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer

/** A Gson adapter that both writes and reads values of [T]. */
interface JsonCodec<T> : JsonSerializer<T>, JsonDeserializer<T>
