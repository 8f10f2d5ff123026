/*
 * Defines a single item type on ItemBase, with properties built from class_1802.field_8463 and a
 * shared instance kept in the companion. Its name and toString text both come from decode.
 */
package app.callback

import app.base.ItemProperties
import app.core2.ItemBase
import net.minecraft.class_1802

public class CustomItem : ItemBase(decode("", -953258686 - -717231431), ItemProperties.of(class_1802.field_8463)) {
    public companion object {
        public val instance: CustomItem = CustomItem()

        // XOR-decodes an embedded string with a position-dependent key
        private fun decode(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            for (index in chars.indices) {
                // Each character is XORed with key plus its index, so equal characters at
                // different positions get different codes. Running the same key again restores the
                // input.
                chars[index] = (chars[index].code xor (key + index)).toChar()
            }
            return String(chars)
        }
    }
    public override fun equals(other: Any?): Boolean =
        this === (other)||other is CustomItem
    public override fun toString(): String =
        decode("", 0x1e281aeb xor 0xefc69862.toInt())
    public override fun hashCode(): Int =
        -185355306 - 628646173
}
