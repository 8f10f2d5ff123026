/*
 * Read-only bound reference to fifthProperty of a PropertyHolder3; the superclass keeps the
 * receiver and the decoded name and signature, and get reads through that stored receiver.
 */
package holder

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class PropertyRef5 @Marker constructor(o: Any?) : PropertyReference0Impl(o,PropertyHolder3::class.java,decode("", 0x453472df xor 0x271af46d),decode("", 0xb0bd0275.toInt() xor 0xd29384c7.toInt()),0) {
    @Marker
    public override fun get(): Any? {
        return (receiver as PropertyHolder3).fifthProperty
    }

    private companion object {
        // XORs each char with the key plus its index
        @Marker
        @JvmStatic
        private fun decode(s: String, i: Int): String {
            val charArray = s.toCharArray()
            for (i2 in charArray.indices) {
                // Applying this loop twice with one key returns the original chars, because XOR
                // cancels itself.
                charArray[i2] = charArray[i2].code.xor(i + i2).toChar()
            }
            return String(charArray)
        }
    }
}
