/*
 * Singleton item built on ItemBase with two xorChars-built strings, one passed to ItemBase and one
 * returned by toString. Every DefaultItem compares equal and shares one fixed hash.
 */
package app.callback

import app.base.ItemProperties
import app.core2.ItemBase
import net.minecraft.class_1802
import unnamed.Marker

public object DefaultItem : ItemBase(
   xorChars("", 1845281652 + 2106927677), ItemProperties.create(class_1802.field_8102, 1)
) {
   @Marker
   public override fun toString(): String {
      return xorChars("", 20801270 - 363559237)
   }

   @Marker
   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else {
         return if (other !is DefaultItem) false else true
      }
   }

   @Marker
   public override fun hashCode(): Int = (0xe60c3874L xor 0x72f5b6cdL).toInt()
}

// Decodes a string by XOR-ing each char with the key plus its index.
@Marker
private fun xorChars(s: String, key: Int): String {
   val chars = s.toCharArray()
   for (index in chars.indices) {
      // Key plus index is Int arithmetic that wraps on overflow, and applying the same XOR again
      // restores the original char.
      chars[index] = (chars[index].code xor (key + index)).toChar()
   }
   return String(chars)
}
