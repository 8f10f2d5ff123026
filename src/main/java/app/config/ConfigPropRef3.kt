/*
 * Unbound property reference to Graph.value, shared through the companion's instance field; get
 * takes the Graph to read each time, and the decoded strings passed up become its name and
 * signature.
 */
package app.config

import app.graph.Graph

import kotlin.jvm.internal.PropertyReference1Impl

import unnamed.Marker

class ConfigPropRef3 @Marker constructor() : PropertyReference1Impl(
    Graph::class.java, decode("", 0x839880df.toInt() xor (0xf980a015).toInt()),
    decode("", -1835591523 - 410974163), 0
) {
    @Marker
    override fun get(owner: Any?): Any? {
        return (owner as Graph).value
    }

    companion object {
        @JvmField
        val instance = ConfigPropRef3()

        // XORs each char with the key plus its index
        @Marker
        private fun decode(s: String, i: Int): String {
            val cs = s.toCharArray()
            // The key grows by one per position, so the same character at two positions is xored
            // with different keys and yields different chars.
            for (i1 in cs.indices) {
                cs[i1] = (cs[i1].code xor i + i1).toChar()
            }
            return String(cs)
        }
    }
}
