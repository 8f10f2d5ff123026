/*
 * Gson codec for registry entries. Serializing writes only the entry's item. Deserializing has the
 * subclass read an id from the JSON through parseJson, then asks the shared factory to create the
 * entry for that id. Round trips therefore rely on parseJson reading the id back from the form the
 * item was written in.
 */
package util

import app.core.RegistryEntry
import app.entity.Keyed
import app.network.JsonCodec
import app.placement.EntryFactory

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext

import java.lang.reflect.Type

public abstract class JsonWrapperAdapter<Id, Item : Keyed<Id, *>>(
    public val factory: EntryFactory<Id, Item, out RegistryEntry<Id, Item>>
) : JsonCodec<RegistryEntry<Id, Item>> {
    override fun serialize(`object`: RegistryEntry<Id, Item>, type: Type, context: JsonSerializationContext): JsonElement {
        return context.serialize(`object`.item)
    }

    /**
     * Each subclass decides how an id is read from the JSON element.
     */
    abstract fun parseJson(jsonElement: JsonElement): Id

    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): RegistryEntry<Id, Item> {
        val id: Id = parseJson(jsonElement)
        return factory.create(id)
    }
}
