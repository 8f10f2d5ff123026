/*
 * Because this is a single-method interface, a lambda can supply the check directly.
 */
package app.codec

import net.minecraft.class_437

/** Asked before a typed character reaches a screen; false keeps it from the screen. */
fun interface AllowCharTypedCallback {
    fun allow(screen: class_437, modifiers: Int, codepoint: Char): Boolean
}
