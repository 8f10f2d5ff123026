/*
 * Wraps an item stack in a DisplayEntity and applies an optional configuration block before
 * returning it.
 */
package app.entity

import app.display.DisplayEntity
import net.minecraft.class_1799
import net.minecraft.class_1802
import unnamed.Marker

@Marker
fun createEntity(
    stack: class_1799 = class_1799(class_1802.field_8162),
    configure: DisplayEntity.() -> Unit = {}
): DisplayEntity = DisplayEntity(stack).apply(configure)
