/*
 * Represents one SettingsStore property as a bound, read-only reference. The constructor gives
 * PropertyReference0Impl the receiver, the owner class and two strings from decode. Each get()
 * reads through readSetting5.
 */
package base

open class PropertyGetter5 @unnamed.Marker constructor(receiver: Any?) : kotlin.jvm.internal.PropertyReference0Impl(receiver, base.SettingsStore::class.java, decode("", 0x44335298 xor 0x1c7d8056), decode("", -1072000002 - 1741406512), 0) {
    /**
     * Casting receiver to SettingsStore fails when it is null or another type.
     */
    @unnamed.Marker
    override fun get(): Any? = base.SettingsStore.readSetting5(receiver as base.SettingsStore)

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
}
