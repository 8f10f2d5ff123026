/*
 * Unbound property reference to Prefs.value, shared as a single companion instance that is handed
 * the Prefs to read on every get call.
 */
package app.config

import kotlin.jvm.internal.PropertyReference1Impl

import unnamed.Marker

class ConfigPropRef4 @Marker constructor() : PropertyReference1Impl(Prefs::class.java, decode("", -772988451 + 1597900706), decode("", 283682181 + 541230074), 0) {
    @Marker
    override fun get(owner: Any?): Any? {
        return (owner as Prefs).value
    }

    companion object {
        @JvmField
        val instance = ConfigPropRef4()

        // XORs each char with the key plus its index
        @Marker
        private fun decode(s: String, i: Int): String {
            val cs = s.toCharArray()
            for (i1 in cs.indices) {
                // toChar keeps only the low 16 bits of the xored Int, so only the low 16 bits of i
                // + i1 change the resulting char.
                cs[i1] = (cs[i1].code xor i + i1).toChar()
            }
            return String(cs)
        }
    }
}
