/*
 * Bound property reference that hands back thirdProperty of its PropertyHolder3 receiver; the
 * owner class passed to the superclass is PropertyHolder3, matching the cast in get.
 */
package holder

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class PropertyRef3 @Marker constructor(o: Any?) : PropertyReference0Impl(o,PropertyHolder3::class.java,decode("", 0x92cab902.toInt() xor 0xa042cf20.toInt()),decode("", 0x836a7134.toInt() xor 0xb1e20716.toInt()),0) {
    @Marker
    public override fun get(): Any? {
        return (receiver as PropertyHolder3).thirdProperty
    }

    private companion object {
        // XORs each char with the key plus its index
        @Marker
        @JvmStatic
        private fun decode(s: String, i: Int): String {
            val charArray = s.toCharArray()
            for (i2 in charArray.indices) {
                // Adding the index to the key before the XOR means key 5 masks index 0 with 5 and
                // index 1 with 6.
                charArray[i2] = charArray[i2].code.xor(i + i2).toChar()
            }
            return String(charArray)
        }
    }
}
