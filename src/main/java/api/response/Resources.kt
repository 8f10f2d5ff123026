package api.response

import net.minecraft.class_1074

/** The mod's texts, looked up by translation key in the game's current language. */
object Resources {
    /** The text of [key] with [args] put in; a key without a translation gives itself, as in the game. */
    fun getString(key: String, vararg args: Any?): String = class_1074.method_4662(key, *args)

    /** The text shown in place of a value that can't be had yet: the translation of [key]. */
    fun fallback(key: String): String = getString(key)
}
