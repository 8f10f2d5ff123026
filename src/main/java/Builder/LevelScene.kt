/*
 * Builds up the children of a LayoutPanel: text sprites that each get two linear move actions, and
 * one composed action per SearchFilter entity that passes its checks. The root panel's child list
 * is the only shared state: clearChildren empties it, and clearIfEmpty adds one text item only
 * when it is empty. The companion's private extension helpers set the easing, direction, position,
 * size and opacity of the movers, panels and holograms that those actions build.
 */
package Builder

import app.api.Action
import app.mapping.Mover
import app.graphics.Sprite
import SearchFilter.Entity as SearchFilter
import codec.Shape
import motion.Easing
import async.hologram
import transitions.TextBox
import app.layer.fromPercent as percent
import app.hologram.HologramBase
import actions.action
import behaviors.behavior
import sequences.sequence
import sequences.sequenceOf
import effects.addEffect
import tweens.Tween
import util.LayoutPanel
import response.Direction
import response.text
import app.annotations.PositionFactory.create

open class LevelScene(val root: LayoutPanel) {
  val isEmpty: Boolean get() = root.children.isEmpty()

  fun clearIfEmpty() {
    if (isEmpty)
      addItem(xorString("", -293061910 - 817699593))
  }

  /**
   * Builds a text node for the string, and the sequence block lays out the resulting sprite before
   * the node is added to root; the cast result is returned.
   */
  fun addItem(character: String) =
    root.addChild((text(character) sequence { layoutSprite(this) }) as Action) as Sprite

  fun clearChildren() = root.children.clear()

  fun animateAll(animate: Boolean, items: Iterable<SearchFilter>) =
    items.forEach { animateIf(animate, it) }

  /**
   * With animate true, an item without flag is skipped; with animate false, flag is ignored.
   * Either way predicate must hold before anything is added.
   */
  fun animateIf(animate: Boolean, item: SearchFilter) {
    if (animate && !item.flag)
      return

    if (!item.predicate())
      return

    root.addChild(animateItem(item) as Action)
  }

  private fun animateItem(item: SearchFilter) = action {
    easing = Easing.EASE_IN_OUT
    addAction(behavior { setupItem(item) })
    addAction(hologram { showItems(item) })
    // All three effects target this same action, so its tween, text box and relative offset of 11
    // on y are applied together.
    addEffect(this as Action, Tween(Easing.EASE_OUT, to = 1.0))
    addEffect(this as Action, TextBox(percent(100)))
    addEffect(this as Action, Shape(relative = true, offset = create(y = 11.0)))
  }

  // Centres the sprite within a width of 300 and moves it in from both sides.
  private fun layoutSprite(sprite: Sprite) {
    // For a width of 100 this gives (300 - 100) / 2.0 = 100.0; a width above 300 makes the offset
    // negative.
    val offset = (300 - sprite.bounds.width) / 2.0
    sprite.addAction(action { moveOut(offset) } as Action)
    sprite.addAction(action { moveIn(offset) } as Action)
  }

  companion object {
    private fun styleSprite(sprite: Sprite) = with(sprite) {
      position = create(y = 1.0)
      scale = create(1.5, 1.5)
    }

    private fun Mover.moveOut(offset: Double) {
      this.easing = Easing.LINEAR
      this.direction = Direction.OUT
      this.targetDirection = Direction.IN
      position = create(-6.0)
      this.offset = create(offset, 0.5)
    }
    private fun Mover.moveIn(offset: Double) {
      this.easing = Easing.LINEAR
      this.direction = Direction.IN
      this.targetDirection = Direction.OUT
      position = create(6.0)
      this.offset = create(offset, 0.5)
    }

    // Each character is XOR-ed with the key plus its index.
    private fun xorString(s:String,k:Int):String{val cs=s.toCharArray();for(i in cs.indices){cs[i]=(cs[i].code xor (k+i)).toChar()};return String(cs)}
    /**
     * Sets the panel up as visible and outward-facing, then nests a hologram built by setupBox and
     * adds a text sequence only if the entity's text is not blank.
     */
    private fun LayoutPanel.setupItem(source: SearchFilter) {
      isVisible = true
      direction = Direction.OUT

      size = create(11.0)

      opacity = 1.0
      addAction(hologram { source.setupBox(this) })

      if (source.text.isNotBlank())
        addAction(sequenceOf(text(source.text)) as Action)
    }

    private fun HologramBase.showItems(source: SearchFilter) {
      isVisible = true
      direction = Direction.IN
      easingDirection = Direction.INOUT
      position = create(-10.0)
      size = create(1.0, 1.0)
      // Adds only the grandchildren of the entity, flattened across all of its children.
      addAll(source.children.flatMap { it.children })
    }

    private fun SearchFilter.setupBox(box: HologramBase) {
      box.isVisible = true
      box.size = create()
      box.opacity = 3.0
      box.addAction((text(label) sequence { styleSprite(this) }) as Action)
    }
  }
}
