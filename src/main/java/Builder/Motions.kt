/*
 * Gives any object animation values (size, direction, target and easing direction, easing, offset,
 * opacity) as extension properties. Every getter and setter goes through Motion.of(this), so the
 * values are kept by Motion and not in the object itself. addAction appends to the same Motion
 * entry's actions. The rest links holograms and layouts to elements: addAll passes each element to
 * the hologram's element call in collection order. addChild wraps an element in an ElementNode
 * whose layout pass sizes it to the element's bounds through asSize.
 */
package Builder

import app.api.ElementModel
import app.core2.Dimensions
import app.hologram.HologramBase
import layout.BaseLayout
import motion.Easing
import motion.Motion
import response.Direction
import vector.Size

// The animation settings of the scene's elements, kept by [Motion].

var HologramBase.isVisible: Boolean
    get() = enabled
    set(value) {
        // isVisible is another name for the hologram's enabled flag; reading or writing it touches
        // nothing else.
        enabled = value
    }

var Any.size: Dimensions
    get() = Motion.of(this).size
    set(value) {
        Motion.of(this).size = value
    }

var Any.direction: Direction
    get() = Motion.of(this).direction
    set(value) {
        Motion.of(this).direction = value
    }

var Any.targetDirection: Direction
    get() = Motion.of(this).targetDirection
    set(value) {
        Motion.of(this).targetDirection = value
    }

var Any.easingDirection: Direction
    get() = Motion.of(this).easingDirection
    set(value) {
        Motion.of(this).easingDirection = value
    }

var Any.easing: Easing
    get() = Motion.of(this).easing
    set(value) {
        Motion.of(this).easing = value
    }

var Any.offset: Dimensions
    get() = Motion.of(this).offset
    set(value) {
        Motion.of(this).offset = value
    }

var Any.opacity: Double
    get() = Motion.of(this).opacity
    set(value) {
        Motion.of(this).opacity = value
    }

/** Adds the animation [action] (an element, a layout or a hologram) to this element. */
fun Any.addAction(action: Any) {
    Motion.of(this).actions += action
}

/** Adds [elements] to the hologram. */
fun HologramBase.addAll(elements: Collection<Any>) {
    elements.forEach { element(it) }
}

/** This position or size as a layout size (width and height). */
fun Dimensions.asSize(): Size = Size(x, y)

/** Adds [child] to the layout, where it takes the room of its bounds; gives the child back. */
fun <T : ElementModel> BaseLayout.addChild(child: T): T {
    // The layout holds the wrapping node, not the element, so callers keep working with the
    // element they get back.
    children += ElementNode(child)
    return child
}

/** A layout node standing for an element: it measures as the element's bounds. */
class ElementNode(val element: ElementModel) : BaseLayout() {
    override fun layout() {
        // The size is read again at each layout pass: an element whose bounds are (40, 12) takes a
        // room 40 wide and 12 high.
        setSize(element.bounds.asSize())
    }
}
