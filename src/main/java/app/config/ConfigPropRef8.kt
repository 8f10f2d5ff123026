/*
 * Bound property reference whose get yields prop8 of the Config given to the constructor.
 */
package app.config

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class ConfigPropRef8 @Marker constructor(o: Any?) : PropertyReference0Impl(
    o, Config::class.java, decode("", -1983358531 - 322895314), decode("", 0xb27a5388.toInt() xor 0xc4f30863.toInt()), 0
) {
    companion object {
        // XORs each char with the key plus its index
        @Marker
        private fun decode(s: String, i: Int): String {
            val cs = s.toCharArray()
            for (i1 in cs.indices) {
                // toCharArray returns a fresh copy, so overwriting it in place leaves s unchanged.
                cs[i1] = (cs[i1].code xor i + i1).toChar()
            }
            return String(cs)
        }
    }

    @Marker
    override fun get(): Any? {
        return (receiver as Config).prop8
    }
}
