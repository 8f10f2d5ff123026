/*
 * Exposes FileProperties.first as a bound, read-only property reference whose name and signature
 * strings are rebuilt by unmask each time an instance is constructed.
 */
package app.io

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

// Reverses the per-character XOR applied to embedded strings.
private fun unmask(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        // Key grows with index: with key 1, 'A' (65) becomes 64 at index 0 but 67 at index 1.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}

class FilePropertyRef1(receiver: Any?) : PropertyReference0Impl(
    receiver, FileProperties::class.java, unmask("", 0xa01216b6.toInt() xor 0x222ff225),
    unmask("", -566328016 - 1543544989), 0,
) {
    @Marker
    override fun get(): Any? = FileProperties.first((receiver as FileProperties))
}
