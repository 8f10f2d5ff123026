package app.input

import app.entity.ArmorStandEntity

/** A hologram's text element, set up by [block]. */
fun buildElement(block: ArmorStandEntity.() -> Unit): ArmorStandEntity = ArmorStandEntity().apply(block)
