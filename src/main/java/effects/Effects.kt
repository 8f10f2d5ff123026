/*
 * Appends the effect to the action's Motion effect list.
 */
package effects

import app.api.Action
import motion.Motion

/** Adds [effect] (a tween, a text box or a shape change) to the animation [action]. */
fun addEffect(action: Action, effect: Any) {
    Motion.of(action).effects += effect
}
