/*
 * Bound zero-argument property reference on PropertyOwner. The runtime base stores the receiver, a
 * decoded name, a decoded signature and zero flags, and get calls readP5.
 */
package app.annotation

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

open class PropertyRef13 @Marker constructor(rcvr: Any?) : PropertyReference0Impl(
    rcvr,
    PropertyOwner::class.java,
    decode("", 0x19536529 xor 0xe64071ec.toInt()),
    decode("", -2075922541 + 2060395826),
    0
) {

    @Marker
    override fun get(): Any? {
        // Fails if the receiver is null or of another type.
        return PropertyOwner.readP5(receiver as PropertyOwner)
    }

    /**
     * Static, because decode runs inside the superclass constructor call, before the instance
     * exists.
     */
    companion object {
        // XORs each char with the key plus its index.
        @Marker
        @JvmStatic
        private fun decode(s: String, key: Int): String {
            val cs = s.toCharArray()
            for (i in cs.indices) {
                cs[i] = (cs[i].code xor (key + i)).toChar()
            }
            return String(cs)
        }
    }
}
