/*
 * Each constant wraps a fixed class_2583, and create returns that same instance.
 */
package app.core2

import net.minecraft.class_2583

/** The text styles of hologram labels. */
enum class LabelStyles(private val style: class_2583) {
    DEFAULT(class_2583.field_24360);

    fun create(): class_2583 = style
}
