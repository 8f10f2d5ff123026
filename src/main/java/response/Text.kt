/*
 * Each call makes a new Sprite, marks it active and gives it exactly one string.
 */
package response

import app.graphics.Sprite

/** A shown text element holding the single line [string]. */
fun text(string: String): Sprite = Sprite().apply {
    active = true
    setStrings(listOf(string))
}
