/*
 * Binds PropertyHolder's JsonObject value to a receiver as a mutable property reference, reading
 * it through getJsonValue and writing it through setJsonValue.
 */
package util

import com.google.gson.JsonObject
import kotlin.jvm.internal.MutablePropertyReference0Impl
import unnamed.Marker

class JsonPropertyReference(target: Any?) :
    MutablePropertyReference0Impl(
        target,
        PropertyHolder::class.java,
        xorDecrypt("", 662859673 - 1156977316),
        xorDecrypt("", 431767594 - 925885237),
        0
    ) {

    override fun get(): Any? = PropertyHolder.getJsonValue(receiver as PropertyHolder)

    /**
     * The value is cast to JsonObject, so null or any other JSON type, such as a JsonArray, fails
     * the cast and throws.
     */
    override fun set(value: Any?) = PropertyHolder.setJsonValue(receiver as PropertyHolder, value as JsonObject)

    companion object {

        @Marker
        private fun xorDecrypt(encrypted: String, key: Int): String {
            val encryptedChars = encrypted.toCharArray()
            for (i in encryptedChars.indices) {
                // Character i is XORed with key + i, and only the low 16 bits are kept.
                encryptedChars[i] = (encryptedChars[i].code xor (key + i)).toChar()
            }
            return encryptedChars.concatToString()
        }
    }
}
