/*
 * One-argument property reference over ValueEntry, shared through INSTANCE. get(receiver) reads
 * getValue() from whichever ValueEntry is passed in.
 */
package holder

import entries.ValueEntry
import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.Marker

class PropRef9 : PropertyReference1Impl {
    @Marker
    override fun get(receiver: Any?): Any? {
        // No receiver is stored, so a null or non-ValueEntry argument makes this cast throw.
        return (receiver as ValueEntry).getValue()
    }

    @Marker
    constructor() : super(ValueEntry::class.java, xorString("", -644728837), xorString("", -644728837), 0)

    companion object {
        @JvmField
        val INSTANCE = PropRef9()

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
