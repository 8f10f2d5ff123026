/*
 * Makes an active sprite, sets its lines only when some are given, and then lets block adjust it.
 */
package app.input

import app.graphics.Sprite

/** A shown text sprite with [strings], one a line, then set up by [block]. */
fun actionSequence(strings: Array<String> = emptyArray(), block: Sprite.() -> Unit = {}): Sprite =
    Sprite().apply {
        active = true
        if (strings.isNotEmpty()) setStrings(strings.toList())
        block()
    }
