/*
 * Turns a receiver into a read-only property reference with SettingsStore as owner. decode builds
 * the name and signature handed to the superclass, and get() delegates to readSetting7 with the
 * stored receiver.
 */
package base

open class PropertyGetter7 @unnamed.Marker constructor(receiver: Any?) : kotlin.jvm.internal.PropertyReference0Impl(receiver, base.SettingsStore::class.java, decode("", 0x785fd70f xor 0xc978c96c.toInt()), decode("", 0xdd32bf04.toInt() xor 0x6c15a167), 0) {
    /**
     * The receiver is typed Any? in the constructor, so this cast is the first type check and
     * fails on null.
     */
    @unnamed.Marker
    override fun get(): Any? = base.SettingsStore.readSetting7(receiver as base.SettingsStore)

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
