/*
 * Turns strings into game text through one static call; text only forwards to literal.
 */
package app.graph

import net.minecraft.class_2561

/** Makes the game's plain text components from strings. */
object TextFactory {
    fun literal(string: String): class_2561 = class_2561.method_30163(string)

    fun text(string: String): class_2561 = literal(string)
}
