/*
 * Wraps one block entity as a Holder whose equals and hashCode both defer to that entity, so
 * holders around the same entity act as matching map or set keys.
 */
package app.auth

import app.base.Holder
import net.minecraft.class_2586

public data class BlockEntityHolder(
    val blockEntity: class_2586,
) : Holder {
    override fun hashCode(): Int {
        return blockEntity.hashCode()
    }

    override fun toString(): String {
        return decode("", 0xc96020ac.toInt() xor 0x52d53577) + blockEntity + ')'
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockEntityHolder) return false

        if (blockEntity != other.blockEntity) return false

        return true
    }

    // Undoes the XOR masking applied to embedded string literals.
    private fun decode(s: String, key: Int): String {
        val chars = s.toCharArray()
        for (i in chars.indices) {
            // The mask grows by one per index, and XOR undoes itself, so the same key restores the
            // input.
            chars[i] = (chars[i].code xor (key + i)).toChar()
        }
        return String(chars)
    }
}
