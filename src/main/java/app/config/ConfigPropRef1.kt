/*
 * Wraps one Config instance as a bound, read-only property reference whose get returns its prop1,
 * with the name and signature strings produced by the private decode at construction.
 */
package app.config

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class ConfigPropRef1 @Marker constructor(o: Any?) : PropertyReference0Impl(
    o, Config::class.java,
    decode("", 1171000887 - 410738552), decode("", 0xa895eb4d.toInt() xor 0x85c545f2.toInt()), 0
) {
    @Marker
    override fun get(): Any? {
        // A null receiver, or one that is not a Config, makes this cast throw.
        return (receiver as Config).prop1
    }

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
}
