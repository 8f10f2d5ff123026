/*
 * Unbound, one-argument property reference over ValueSource. One shared INSTANCE serves every
 * receiver, and get(receiver) returns that receiver's getValue().
 */
package holder

import sources.ValueSource
import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.Marker

class PropRef5 : PropertyReference1Impl {
    @Marker
    override fun get(receiver: Any?): Any? {
        // Unlike the bound references, the receiver arrives with each call, and anything that is
        // not a ValueSource makes this cast throw.
        return (receiver as ValueSource).getValue()
    }

    @Marker
    constructor() : super(ValueSource::class.java, xorString("", 1945291571), xorString("", 1945291571), 0)

    companion object {
        @JvmField
        val INSTANCE = PropRef5()

        // XORs every char with the key plus the char's index
        @Marker
        @JvmStatic
        private fun xorString(s: String, key: Int): String {
            val chars = s.toCharArray()
            for (i in chars.indices) {
                chars[i] = (chars[i].code xor (key + i)).toChar()
            }
            return String(chars)
        }
    }
}
