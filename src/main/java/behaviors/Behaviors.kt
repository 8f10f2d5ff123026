package behaviors

import util.Callback

/** A new stacking layout set up by [block]. */
fun behavior(block: Callback.() -> Unit): Callback = Callback().apply(block)
