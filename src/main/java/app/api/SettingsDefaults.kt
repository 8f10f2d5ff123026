/*
 * Defines a hook for item IDs 10271–10282 and 10311–10327, with a decoded label and the default
 * palette colour; it is enabled only while the game's settings allow it.
 */
package app.api

import app.core2.Game
import app.network.ItemInteractionHook
import app.colors.Colors

object SettingsDefaults : ItemInteractionHook(
    label = decode("", 1321564577 - 1306570632),
    color = Colors.DefaultColors.palette()
) {


    /**
     * Both ranges are inclusive, giving 12 + 17 = 29 ids.
     */
    override fun itemIds() = (10271..10282)
        .plus(10311..10327)
    override fun computeEnabled(): Boolean =
        Game.settings().isAllowed()
}

// XORs each char with key + its index.
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
