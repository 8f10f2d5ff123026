/*
 * Turns translation keys into strings through Resources.getString, and plain strings into
 * class_2561 values through class_2561.method_30163.
 */
package api.response

import net.minecraft.class_2561

/** Text helpers: translated strings, game texts made from strings, and text made plain for searching. */
object CharSequences {
    /**
     * Matches a section sign and the one character after it, so normalize turns "§aHi" into "Hi".
     */
    private val formattingCode = Regex("§.")

    /** The translation of [key] with [args] put in. */
    fun format(key: String, vararg args: Any?): String = Resources.getString(key, *args)

    /**
     * The plain translation of key, with no arguments put in.
     */
    fun hoverText(key: String): String = Resources.getString(key)

    /** The translated text without its formatting codes, for matching against a search. */
    fun normalize(key: String): String = Resources.getString(key).replace(formattingCode, "")

    fun of(text: String): class_2561 = class_2561.method_30163(text)

    fun toResource(text: String): class_2561 = class_2561.method_30163(text)
}
