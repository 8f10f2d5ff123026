/*
 * Reads the mod id from fabric.mod.json on the class path on the first defaultNamespace call, and
 * returns that id on later calls.
 */
package app.defaults

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Values the mod falls back on, read from its own metadata. */
object Defaults {
    /** The mod's id from its `fabric.mod.json`: the namespace of the mod's identifiers. */
    private val modId: String by lazy {
        // Without the resource, that first call throws IllegalStateException, and the next call
        // tries again.
        val stream = Defaults::class.java.classLoader.getResourceAsStream("fabric.mod.json")
            ?: error("fabric.mod.json is not on the class path")
        stream.reader().use { (JsonParser.parseReader(it) as JsonObject).get("id").asString }
    }

    fun defaultNamespace(): String = modId
}
