package app.entity

import app.display.DisplayEntity
import net.minecraft.class_1799

/** Builds the elements of holograms. */
object EntityBuilder {
    /** An item display of [stack], set up by [configure]. */
    fun display(stack: class_1799, configure: DisplayEntity.() -> Unit = {}): DisplayEntity = createEntity(stack, configure)
}
