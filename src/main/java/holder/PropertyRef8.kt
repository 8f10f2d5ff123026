/*
 * Bound property reference for eighthProperty; get casts its stored receiver to PropertyHolder3,
 * the same class given as owner in the superclass call.
 */
package holder

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class PropertyRef8 @Marker constructor(o: Any?) : PropertyReference0Impl(o,PropertyHolder3::class.java,decode("", -375867811 + 114648768),decode("", 445910344 - 707129387),0) {
    @Marker
    public override fun get(): Any? {
        return (receiver as PropertyHolder3).eighthProperty
    }

    private companion object {
        // XORs each char with the key plus its index
        @Marker
        @JvmStatic
        private fun decode(s: String, i: Int): String {
            val charArray = s.toCharArray()
            for (i2 in charArray.indices) {
                // Chars are rewritten in place in the copied array, then built into a new String,
                // leaving the argument untouched.
                charArray[i2] = charArray[i2].code.xor(i + i2).toChar()
            }
            return String(charArray)
        }
    }
}
