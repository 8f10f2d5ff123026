/*
 * Provides a bound, read-only reference to a SettingsStore property. The receiver, owner class and
 * two decode results go to PropertyReference0Impl at construction. Reading the reference calls
 * readSetting8 and returns its value.
 */
package base

open class PropertyGetter8 @unnamed.Marker constructor(receiver: Any?) : kotlin.jvm.internal.PropertyReference0Impl(receiver, base.SettingsStore::class.java, decode("", 1077216073 - -18003043), decode("", 0xeb12c627.toInt() xor 0xaa55718b.toInt()), 0) {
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
     * Throws on the cast if the receiver given to the constructor was null or not a SettingsStore.
     */
    @unnamed.Marker
    override fun get(): Any? = base.SettingsStore.readSetting8(receiver as base.SettingsStore)
}
