/*
 * Binds a receiver into a read-only property reference whose owner is SettingsStore. Its name and
 * signature strings come from decode at construction. get() delegates to readSetting4 and returns
 * the result unchanged.
 */
package base

open class PropertyGetter4 @unnamed.Marker constructor(receiver: Any?) : kotlin.jvm.internal.PropertyReference0Impl(receiver, base.SettingsStore::class.java, decode("", 0xb26a3d22.toInt() xor 0xa6845f53.toInt()), decode("", 146894156 + 204272933), 0) {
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
     * The constructor accepts any receiver, so a null or mistyped receiver only fails here at the
     * cast.
     */
    @unnamed.Marker
    override fun get(): Any? = base.SettingsStore.readSetting4(receiver as base.SettingsStore)
}
