/*
 * Holds two mutable values: an int starting at zero, and a Gson object that starts empty and is
 * separate for each holder. The companion's static getter and setter pairs take the holder first,
 * so Java can reference them.
 */
package util

import com.google.gson.JsonObject

/** Owner of the int and JSON values that IntPropertyReference and JsonPropertyReference read and write. */
class PropertyHolder {
    var intValue: Int = 0
    var jsonValue: JsonObject = JsonObject()

    companion object {
        @JvmStatic fun getIntValue(holder: PropertyHolder): Int = holder.intValue
        @JvmStatic fun setIntValue(holder: PropertyHolder, value: Int) { holder.intValue = value }
        @JvmStatic fun getJsonValue(holder: PropertyHolder): JsonObject = holder.jsonValue
        @JvmStatic fun setJsonValue(holder: PropertyHolder, value: JsonObject) { holder.jsonValue = value }
    }
}
