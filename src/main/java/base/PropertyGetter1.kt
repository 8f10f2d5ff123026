/*
 * Acts as a read-only property reference bound to one receiver. The constructor passes the
 * receiver, the SettingsStore class and two strings built by decode to PropertyReference0Impl.
 * get() forwards to readSetting1.
 */
package base

open class PropertyGetter1 @unnamed.Marker constructor(receiver: Any?) : kotlin.jvm.internal.PropertyReference0Impl(receiver, base.SettingsStore::class.java, decode("", 87194436 - 298512362), decode("", 131638202 - 342956128), 0) {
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
     * The cast fails at call time if receiver is null or not a SettingsStore.
     */
    @unnamed.Marker
    override fun get(): Any? = base.SettingsStore.readSetting1(receiver as base.SettingsStore)
}
