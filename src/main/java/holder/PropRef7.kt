/*
 * Unbound property reference over Options, used through the shared INSTANCE. get(receiver) casts
 * the given object to Options and returns its getValue().
 */
package holder

import options.Options
import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.Marker

class PropRef7 : PropertyReference1Impl {
    @Marker
    override fun get(receiver: Any?): Any? {
        return (receiver as Options).getValue()
    }

    @Marker
    constructor() : super(Options::class.java, xorString("", 2051379526), xorString("", 2051379526), 0)

    companion object {
        // Created once when the companion initializes and exposed as a static field, so every
        // caller reading INSTANCE gets the same reference.
        @JvmField
        val INSTANCE = PropRef7()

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
