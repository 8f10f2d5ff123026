/*
 * Bound property reference to prop9 of a Config receiver; get goes through the property on each
 * call rather than caching a value at construction.
 */
package app.config

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class ConfigPropRef9 @Marker constructor(o: Any?) : PropertyReference0Impl(
    o, Config::class.java, decode("", -499201770 - 313964290), decode("", 0xfb6227f8.toInt() xor 0x34ea35ec), 0
) {
    companion object {
        // XORs each char with the key plus its index
        @Marker
        private fun decode(s: String, i: Int): String {
            val cs = s.toCharArray()
            for (i1 in cs.indices) {
                cs[i1] = (cs[i1].code xor i + i1).toChar()
            }
            return String(cs)
        }
    }

    @Marker
    override fun get(): Any? {
        // A null receiver, or one that is not a Config, makes this cast throw.
        return (receiver as Config).prop9
    }
}
