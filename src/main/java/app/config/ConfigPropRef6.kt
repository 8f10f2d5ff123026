/*
 * Binds one Config object into a zero-argument property reference whose get returns that object's
 * prop6; the superclass receives the decoded name and signature plus flags 0.
 */
package app.config

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class ConfigPropRef6 @Marker constructor(o: Any?) : PropertyReference0Impl(
    o, Config::class.java,
    decode("", -1229345111 + 1025484550), decode("", -412747248 + 208886687), 0
) {
    @Marker
    override fun get(): Any? {
        // The receiver is the object passed as o to the constructor.
        return (receiver as Config).prop6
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
