/*
 * Reads secondProperty from the PropertyHolder3 it was built with, through the
 * PropertyReference0Impl get contract; the constructor argument is held as the receiver and cast
 * on every read.
 */
package holder

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class PropertyRef2 @Marker constructor(o: Any?) : PropertyReference0Impl(o,PropertyHolder3::class.java,decode("", 0x86db0e4b.toInt() xor 0x5efde107),decode("", 0x66d9784f xor 0xbeff9703.toInt()),0) {
    @Marker
    public override fun get(): Any? {
        return (receiver as PropertyHolder3).secondProperty
    }

    private companion object {
        // XORs each char with the key plus its index
        @Marker
        @JvmStatic
        private fun decode(s: String, i: Int): String {
            val charArray = s.toCharArray()
            for (i2 in charArray.indices) {
                // The mask grows by one per position, so equal chars at different indices map to
                // different outputs.
                charArray[i2] = charArray[i2].code.xor(i + i2).toChar()
            }
            return String(charArray)
        }
    }
}
