/*
 * Bound zero-argument property reference on PropertyOwner. The runtime base stores the receiver, a
 * decoded name, a decoded signature and zero flags, and get calls readP4.
 */
package app.annotation

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

open class PropertyRef3 @Marker constructor(rcvr: Any?) : PropertyReference0Impl(
    rcvr,
    PropertyOwner::class.java,
    decode("", 0x2fa402be xor 0x5dd55c2c),
    decode("", -288767840 - 2086167054),
    0
) {

    @Marker
    override fun get(): Any? {
        // Fails if the receiver is null or of another type.
        return PropertyOwner.readP4(receiver as PropertyOwner)
    }

    companion object {
        // XORs each char with the key plus its index.
        @Marker
        @JvmStatic
        private fun decode(s: String, key: Int): String {
            val cs = s.toCharArray()
            for (i in cs.indices) {
                // Key plus index wraps on Int overflow, and toChar keeps only the low 16 bits.
                cs[i] = (cs[i].code xor (key + i)).toChar()
            }
            return String(cs)
        }
    }
}
