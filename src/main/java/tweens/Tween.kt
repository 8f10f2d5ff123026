package tweens

import motion.Easing

/** An effect that animates a value along [easing] to [to]. */
data class Tween(val easing: Easing, val to: Double)
