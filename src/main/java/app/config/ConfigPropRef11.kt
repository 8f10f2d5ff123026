/*
 * Bound property reference over a Config that reads prop11 when get is called, with its name and
 * signature decoded in the companion.
 */
package app.config

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class ConfigPropRef11 @Marker constructor(o: Any?) : PropertyReference0Impl(
    o, Config::class.java,
    decode("", 0xb8141f84.toInt() xor 0x6ddd75f2), decode("", 52897712 - 761118010), 0
) {
    companion object {
        // XORs each char with the key plus its index
        @Marker
        private fun decode(s: String, i: Int): String {
            val cs = s.toCharArray()
            for (i1 in cs.indices) {
                // Infix xor binds looser than +, so the key is i + i1: 'A' (65) with key 1 at
                // index 2 becomes 65 xor 3 = 66, which is 'B'.
                cs[i1] = (cs[i1].code xor i + i1).toChar()
            }
            return String(cs)
        }
    }

    @Marker
    override fun get(): Any? {
        return (receiver as Config).prop11
    }
}
