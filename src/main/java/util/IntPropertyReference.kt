/*
 * Binds PropertyHolder's integer value to a receiver as a mutable property reference, reading it
 * through getIntValue and writing it through setIntValue.
 */
package util

import kotlin.jvm.internal.MutablePropertyReference0Impl
import unnamed.Marker

class IntPropertyReference(target: Any?) :
    MutablePropertyReference0Impl(
        target,
        PropertyHolder::class.java,
        xorDecrypt("", 1073171704 - 537689294),
        xorDecrypt("", 1415734056 - 880251646),
        0
    ) {

    override fun get(): Any? = PropertyHolder.getIntValue(receiver as PropertyHolder)

    /**
     * Any Number is accepted and narrowed with toInt, so 3.9 stores 3; the receiver must be a
     * PropertyHolder.
     */
    override fun set(value: Any?) = PropertyHolder.setIntValue(receiver as PropertyHolder, (value as Number).toInt())

    companion object {

        @Marker
        private fun xorDecrypt(encrypted: String, key: Int): String {
            val encryptedChars = encrypted.toCharArray()
            for (i in encryptedChars.indices) {
                // Character i is XORed with key + i, and only the low 16 bits are kept.
                encryptedChars[i] = (encryptedChars[i].code xor (key + i)).toChar()
            }
            return encryptedChars.concatToString()
        }
    }
}
