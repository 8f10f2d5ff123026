package app.mobs

import app.entity.ArmorStandEntity

/** Makes the entities that holograms are built of. */
object Mobs {
    /** An armor stand set up by [script]. */
    fun armorStand(script: ArmorStandEntity.() -> Unit = {}): ArmorStandEntity = ArmorStandEntity().apply(script)
}
