/*
 * Holds a receiver and exposes one SettingsStore property as a bound, read-only reference. The
 * superclass stores the receiver, the owner class and two strings decoded from constant keys.
 * Every get() calls readSetting6.
 */
package base

open class PropertyGetter6 @unnamed.Marker constructor(receiver: Any?) : kotlin.jvm.internal.PropertyReference0Impl(receiver, base.SettingsStore::class.java, decode("", 2111488951 - -1354642344), decode("", -261252595 - 567583406), 0) {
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
     * The receiver is checked only here: null or a non-SettingsStore value makes the cast fail.
     */
    @unnamed.Marker
    override fun get(): Any? = base.SettingsStore.readSetting6(receiver as base.SettingsStore)
}
