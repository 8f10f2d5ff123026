/*
 * Bound property reference over a PropertyHolder3 receiver; get returns that receiver's
 * tenthProperty, and the name and signature given to PropertyReference0Impl come from decode.
 */
package holder

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class PropertyRef10 @Marker constructor(o: Any?) : PropertyReference0Impl(o,PropertyHolder3::class.java,decode("", 1936953482 + 417302486),decode("", 0xaa11d7f6.toInt() xor 0x2642cf96),0) {
    @Marker
    public override fun get(): Any? {
        return (receiver as PropertyHolder3).tenthProperty
    }

    private companion object {
        // XORs each char with the key plus its index
        @Marker
        @JvmStatic
        private fun decode(s: String, i: Int): String {
            val charArray = s.toCharArray()
            for (i2 in charArray.indices) {
                // Running decode again with the same key restores the input, since XOR by the same
                // value cancels out.
                charArray[i2] = charArray[i2].code.xor(i + i2).toChar()
            }
            return String(charArray)
        }
    }
}
