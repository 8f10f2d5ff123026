package actions

import app.mapping.Mover

/** A new [Mover] set up by [block]. */
fun action(block: Mover.() -> Unit): Mover = Mover().apply(block)
