/*
 * Keeps one mutable settings object per element, made with defaults on first lookup: running in,
 * linear, no offset or size, fully opaque, nothing added. Every later call to of for that element
 * returns the same object.
 */
package motion

import app.core2.Dimensions
import java.util.Collections
import java.util.WeakHashMap
import response.Direction

/**
 * How an element is animated: the way it runs ([direction], towards [targetDirection]), the curve, the
 * offset it moves by, its size and opacity, and the animations and effects added to it.
 */
class Motion {
    var direction: Direction = Direction.IN
    var targetDirection: Direction = Direction.IN
    var easingDirection: Direction = Direction.IN
    var easing: Easing = Easing.LINEAR
    var offset: Dimensions = Dimensions.zero()
    var size: Dimensions = Dimensions.zero()
    var opacity: Double = 1.0
    val actions: MutableList<Any> = ArrayList()
    val effects: MutableList<Any> = ArrayList()

    companion object {
        // Weak keys drop an element's settings once nothing else holds the element; the
        // synchronized wrapper locks each single map call.
        private val motions: MutableMap<Any, Motion> = Collections.synchronizedMap(WeakHashMap())

        /** The animation settings of [element], made on first use. */
        fun of(element: Any): Motion = motions.getOrPut(element) { Motion() }
    }
}
