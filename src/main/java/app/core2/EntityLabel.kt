package app.core2

import app.layer.EntityLabelBase
import net.minecraft.class_1297
import net.minecraft.class_4604
import unnamed.Marker

/**
 * Label that is bound to an entity and a frustum.
 * Binding hides it.
 */
internal class EntityLabel: EntityLabelBase() {
	lateinit var entity: class_1297
	lateinit var display: class_4604
	var isVisible: Boolean = true
	/** Set when the mod marks the entity (a siege map in an item frame); the game's renderer reads it. */
	@JvmField
	var highlighted: Boolean = false

	fun setHighlighted(value: Boolean) {
		highlighted = value
	}

	@Marker
	fun bind(entity: class_1297, display: class_4604): EntityLabel {
		this.entity = entity
		this.display = display
		isVisible = false
		return this
	}
}
