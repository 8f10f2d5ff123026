/*
 * invoke and of both make a plain stack; create adds a model id, and itemId reads it back as a
 * nullable Int.
 */
package app.base

import net.minecraft.class_1792
import net.minecraft.class_1799

/** Makes the mod's item stacks and reads their model id (the custom model data that tells mod items apart). */
object ItemProperties {
    operator fun invoke(item: class_1792): class_1799 = ItemStack(item)

    fun of(item: class_1792): class_1799 = ItemStack(item)

    fun create(item: class_1792, modelData: Int): class_1799 = ItemStack(item, modelData)

    fun itemId(stack: class_1799): Int? = stack.customModelData
}
