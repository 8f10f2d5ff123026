/*
 * Unbound property reference to Base.value. The companion holds the one instance, @JvmField
 * exposes it to Java as a static field, and get casts whatever owner it receives to Base.
 */
package app.config

import app.base.Base

import kotlin.jvm.internal.PropertyReference1Impl

import unnamed.Marker

class ConfigPropRef5 @Marker constructor() : PropertyReference1Impl(
    Base::class.java, decode("", -602547927 - 667969865), decode("", 0xf02e836c.toInt() xor 0x446bec8c), 0
) {
    @Marker
    override fun get(owner: Any?): Any? {
        return (owner as Base).value
    }

    companion object {
        @JvmField
        val instance = ConfigPropRef5()

        // XORs each char with the key plus its index
        @Marker
        private fun decode(s: String, i: Int): String {
            val cs = s.toCharArray()
            for (i1 in cs.indices) {
                // i + i1 wraps around in Int arithmetic for keys near Int.MAX_VALUE, and the
                // wrapped value is still a defined key.
                cs[i1] = (cs[i1].code xor i + i1).toChar()
            }
            return String(cs)
        }
    }
}
