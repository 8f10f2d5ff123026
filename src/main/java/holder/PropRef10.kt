/*
 * Bound, zero-argument property reference over a captured receiver. get() passes that receiver,
 * cast to PropHolder, to PropHolder.getProp10.
 */
package holder

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

class PropRef10 @Marker constructor(
  receiver : Any?
) : PropertyReference0Impl(receiver, PropHolder::class.java,
    xorString( "", 1864067970),
  xorString( "", 1864067970),0
) {

    @Marker
    override fun get(): Any? {
        return PropHolder.getProp10((this.receiver as PropHolder))
    }

    companion object {
        // XORs every char with the key plus the char's index
        @Marker
        @JvmStatic
        private fun xorString(s: String, key: Int): String {
            val chars = s.toCharArray()
            for (i in chars.indices) {
                // Only the low 16 bits of key + i survive toChar. For example, code 65 with key 1
                // at index 0 becomes 64, and a second pass with the same key restores 65.
                chars[i] = (chars[i].code xor (key + i)).toChar()
            }
            return String(chars)
        }
    }
}
