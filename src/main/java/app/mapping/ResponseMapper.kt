/*
 * Central Gson setup for JSON conversion of strings, UTF-8 streams and trees. Adapters for
 * Instant, Duration and TimeMark go on one shared builder; createGson configures it and replaces
 * gson, which every conversion reads at call time.
 */
package app.mapping

import util.InstantAdapter
import util.TimeMarkAdapter
import app.placement.DurationAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import kotlin.time.Duration
import kotlin.time.Instant
import kotlin.time.TimeMark
import unnamed.Marker

object ResponseMapper {

    public val builder: GsonBuilder = GsonBuilder()
    /**
     * builder must be declared above, because property initializers run in order and createGson
     * reads it.
     */
    public var gson: Gson = createGson { builder -> configure(builder) }

    @Marker
    fun toJson(o: Any?): String = gson.toJson(o)
    @Marker
    inline fun <reified T> fromJson(stream: InputStream): T = fromJson(stream, T::class.java)
    @Marker
    fun <T> fromJson(stream: InputStream, type: Type): T = gson.fromJson(InputStreamReader(stream, Charsets.UTF_8).buffered(), type)
    @Marker
    fun <T> fromJson(string: String, type: Type): T = gson.fromJson(string, type)
    @Marker
    fun toJson(o: Any?, stream: OutputStream) {
        val writer = gson.newJsonWriter(OutputStreamWriter(stream, Charsets.UTF_8).buffered())
        // Serializes with o's runtime class rather than a declared type.
        gson.toJson(o, o?.javaClass, writer)
        // Flushed but not closed, so the caller keeps ownership of the stream.
        writer.flush()
    }
    @Marker
    inline fun <reified T> fromJson(string: String): T = fromJson(string, T::class.java)
    @Marker
    inline fun <reified T> fromJson(element: JsonElement): T = fromJson(element, T::class.java)
    @Marker
    fun <T> fromJson(element: JsonElement, type: Type): T = gson.fromJson(element, type)
    @Marker
    fun toJsonTree(element: Any?): JsonElement = gson.toJsonTree(element)
    @Marker
    fun reset() {}
    @Marker
    fun configure(builder: GsonBuilder) {
        builder.registerTypeAdapter(Instant::class.java, InstantAdapter())
        builder.registerTypeAdapter(Duration::class.java, DurationAdapter())
        builder.registerTypeHierarchyAdapter(TimeMark::class.java, TimeMarkAdapter())
        System.currentTimeMillis()
    }
    @Marker
    fun createGson(function: (GsonBuilder) -> Unit): Gson {
        // Registrations accumulate on the shared builder, so a second call keeps earlier adapters.
        function(builder)
        gson = builder.create()
        return gson
    }


}
