/*
 * A hologram showing an item display scaled to 0.6, with an armor stand offset one unit up whose
 * text shows a number, starting at 0.
 */
package app.core

import app.base.ItemProperties
import app.entity.ArmorStandEntity
import app.entity.EntityBuilder
import app.hologram.HologramBase
import app.input.buildElement
import app.math.vec
import net.minecraft.class_1792

abstract class ItemModel (item: class_1792) : HologramBase() {

  /**
   * Declared above init so it is already set when init calls updateText; moving it below would
   * leave it unset there.
   */
  private val armorStand: ArmorStandEntity = element(buildElement {
    setOffset(vec(y = 1.0))
    wearingItems = true
  })

  init {
    enabled = true
    position = vec()
    scale = 0.0
    element(EntityBuilder.display(ItemProperties(item)) {
      scale(vec(0.6, 0.6, 0.6))
    })
    updateText(0)
  }

  fun updateText(value: Int) {
    armorStand.text = value.toString()
  }

}
