/*
 * Small text helpers for translation lookup and formatting.
 */
package app.text

import net.minecraft.class_1074

/** Text helpers for labels. */
object Texts {
    /** The text of the translation [key] in the game's language. */
    fun translate(key: String): String = class_1074.method_4662(key)

    /**
     * Uses String.format, so formatting follows the default locale.
     */
    fun format(pattern: String, vararg args: Any?): String = String.format(pattern, *args)
}
