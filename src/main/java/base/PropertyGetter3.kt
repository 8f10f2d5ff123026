/*
 * Builds a bound, read-only reference to a SettingsStore property. The superclass gets the
 * receiver, the owner class and two strings from decode, and get() hands the receiver to
 * readSetting3 and returns its result.
 */
package base

open class PropertyGetter3 @unnamed.Marker constructor(receiver: Any?) : kotlin.jvm.internal.PropertyReference0Impl(receiver, base.SettingsStore::class.java, decode("", 1261052013 - 1166827023), decode("", -1390983818 + 1485208808), 0) {
    private companion object {
        // XORs each char with the key plus its index
        @unnamed.Marker
        private fun decode(text: String, key: Int): String {
            val chars = text.toCharArray()
            for (index in chars.indices) {
                chars[index] = (chars[index].code xor (key + index)).toChar()
            }
            return String(chars)
        }
    }

    /**
     * A receiver that is null or not a SettingsStore makes this cast fail on each call.
     */
    @unnamed.Marker
    override fun get(): Any? = base.SettingsStore.readSetting3(receiver as base.SettingsStore)
}
