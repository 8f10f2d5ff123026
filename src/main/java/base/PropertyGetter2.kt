/*
 * Wraps a receiver as a bound, read-only property reference. The superclass gets the SettingsStore
 * class as owner, plus a name and signature that decode builds while the superclass is
 * constructed. Reading goes through readSetting2.
 */
package base

open class PropertyGetter2 @unnamed.Marker constructor(receiver: Any?) : kotlin.jvm.internal.PropertyReference0Impl(receiver, base.SettingsStore::class.java, decode("", 250850260 - 692175890), decode("", 0xe7d643d6.toInt() xor 0x267a414), 0) {
    /**
     * Casts receiver back to SettingsStore, so a null or foreign receiver fails here rather than
     * in the constructor.
     */
    @unnamed.Marker
    override fun get(): Any? = base.SettingsStore.readSetting2(receiver as base.SettingsStore)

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
