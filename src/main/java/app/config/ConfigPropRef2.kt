/*
 * Unbound property reference to Options.value. The companion builds one shared instance, and
 * callers pass the Options receiver to get(owner) on each read instead of binding one at
 * construction.
 */
package app.config

import app.graffiti.Options

import kotlin.jvm.internal.PropertyReference1Impl

import unnamed.Marker

class ConfigPropRef2 @Marker constructor() : PropertyReference1Impl(
    Options::class.java, decode("", 2110692222 - 837654662),
    decode("", 916380277 + 356657283), 0
) {
    @Marker
    override fun get(owner: Any?): Any? {
        // A null owner, or one that is not an Options, makes this cast throw.
        return (owner as Options).value
    }

    companion object {
        @JvmField
        val instance = ConfigPropRef2()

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
