/*
 * Bound zero-argument property reference on PropertyOwner. The runtime base stores the receiver, a
 * decoded name, a decoded signature and zero flags, and get calls readP6.
 */
package app.annotation

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

open class PropertyRef14 @Marker constructor(rcvr: Any?) : PropertyReference0Impl(
    rcvr,
    PropertyOwner::class.java,
    decode("", 1315066919 - 643380575),
    decode("", 0x54f09c13 xor 0x7cf982db),
    0
) {

    @Marker
    override fun get(): Any? {
        // Fails if the receiver is null or of another type.
        return PropertyOwner.readP6(receiver as PropertyOwner)
    }

    companion object {
        // XORs each char with the key plus its index.
        @Marker
        @JvmStatic
        private fun decode(s: String, key: Int): String {
            val cs = s.toCharArray()
            for (i in cs.indices) {
                // Example: char code 65 at index 1 with key 5 gives 65 xor 6 = 71.
                cs[i] = (cs[i].code xor (key + i)).toChar()
            }
            return String(cs)
        }
    }
}
