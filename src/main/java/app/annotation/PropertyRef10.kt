/*
 * Bound zero-argument property reference on PropertyOwner. The runtime base stores the receiver, a
 * decoded name, a decoded signature and zero flags, and get calls readP2.
 */
package app.annotation

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

open class PropertyRef10 @Marker constructor(rcvr: Any?) : PropertyReference0Impl(
    rcvr,
    PropertyOwner::class.java,
    decode("", 0xf0cfe2a2.toInt() xor 0xc02c1239.toInt()),
    decode("", 148030861 - -672213774),
    0
) {

    @Marker
    override fun get(): Any? {
        // Fails if the receiver is null or of another type.
        return PropertyOwner.readP2(receiver as PropertyOwner)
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
