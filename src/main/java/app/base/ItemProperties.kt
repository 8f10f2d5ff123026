/*
 * Extensions on class_1799 and class_1792 that read and write an integer model value kept under
 * class_9334.field_49637, read the list under field_49632, compare stacks by item plus that value,
 * and map names to entries of class_7923.field_41178 and back. The ItemStack builders create a
 * class_1799, optionally set the model value, then run the caller's block.
 */
package app.base

import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_7923
import net.minecraft.class_9280
import net.minecraft.class_9334

/**
 * Only the first float of comp_3354 is read, truncated by toInt; the result is null when the
 * component is absent or its list is empty.
 */
public val class_1799.customModelData: Int?
    get() = method_57353().method_57829(class_9334.field_49637)?.comp_3354()?.firstOrNull()?.toInt()

public fun class_1799.setCustomModelData(value: Int?) {
    if (value != null) {
        // Writes a one-element float list followed by three empty lists, which is the shape
        // customModelData reads back.
        method_57379(class_9334.field_49637, class_9280(listOf(value.toFloat()), listOf(), listOf(), listOf()))
    } else {
        method_57381(class_9334.field_49637)
    }
}

public val class_1799.componentList: List<class_2561>
    get() = method_57824(class_9334.field_49632)?.comp_2400()
        ?: emptyList()

public fun class_1799.isSameStack(other: class_1799): Boolean {
    // Stacks that both lack the component still match on item alone, since null equals null.
    return method_7909() == other.method_7909() && customModelData == other.customModelData
}

public fun item(name: String): class_1792 {
    // The name is lowercased first, so "Stone" and "stone" resolve to the same entry.
    return class_7923.field_41178.method_63535(class_2960.method_60655(decode("", 2025521828), name.lowercase()))
}

public fun ItemStack(item: class_1792, block: class_1799.() -> Unit = {}): class_1799 {
    return class_1799(item).also(block)
}

public fun ItemStack(item: class_1792, modelData: Int, block: class_1799.() -> Unit = {}): class_1799 {
    return ItemStack(item) {
        // Runs before block(), so the caller's block can replace the model value.
        setCustomModelData(modelData)
        block()
    }
}

public val class_1792.path: String
    get() = class_7923.field_41178.method_10221(this).method_12832()

// Restores an obfuscated string literal: each char is XORed with (key + index).
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
