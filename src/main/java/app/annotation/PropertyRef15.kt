/*
 * Bound zero-argument property reference on PropertyOwner. The runtime base stores the receiver, a
 * decoded name, a decoded signature and zero flags, and get calls readP7.
 */
package app.annotation

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

open class PropertyRef15 @Marker constructor(rcvr: Any?) : PropertyReference0Impl(
    rcvr,
    PropertyOwner::class.java,
    decode("", 0x9c77adf9.toInt() xor 0x4bcc00f8),
    decode("", 0x5bb9a24b xor 0x8c020f4a.toInt()),
    0
) {

    @Marker
    override fun get(): Any? {
        // Fails if the receiver is null or of another type.
        return PropertyOwner.readP7(receiver as PropertyOwner)
    }

    companion object {
        // XORs each char with the key plus its index.
        @Marker
        @JvmStatic
        private fun decode(s: String, key: Int): String {
            val cs = s.toCharArray()
            for (i in cs.indices) {
                cs[i] = (cs[i].code xor (key + i)).toChar()
            }
            // XOR is its own inverse, so decoding this output again with the same key restores the
            // input.
            return String(cs)
        }
    }
}
