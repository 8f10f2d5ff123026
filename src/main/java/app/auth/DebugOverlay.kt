/*
 * Holds two boolean debug flags backed by FlagDelegate and lists them in a "debug" option group
 * with one render subgroup. registerHotkey binds the O key through HotkeyRegistry and registers,
 * on EventBus, a callback that opens an OptionsScreen for that group.
 */
package app.auth

import app.async.EventBus
import app.base.OptionGroup
import app.blocks.OptionsScreen
import app.codec.ClientInitializer
import app.core.FlagDelegate
import keybind.HotkeyRegistry
import app.options.OptionGroupBuilder
import org.lwjgl.glfw.GLFW

public object DebugOverlay {

    public val outline: Boolean by FlagDelegate(false)

    public var hoverOutline: Boolean by FlagDelegate(false)

    /**
     * Built once, when the object first initializes; each entry links its two labels to one of the
     * flag properties above.
     */
    public val render: OptionGroup = OptionGroupBuilder(
        "debug",
        "evo-plus.debug.title",
    ).apply {
        group("render", "evo-plus.debug.group.render") {
            entry(decode("", 1863636887 + 173713521), decode("", 0x1bb4d217 xor 0x62db521f), DebugOverlay::outline)
            entry(decode("", 1206760759 + 830589649), decode("", 0xb51ba5b6.toInt() xor 0xcc7425be.toInt()), DebugOverlay::hoverOutline)
        }
    }.build()

    public fun registerHotkey(initializer: ClientInitializer) {
        EventBus.register(HotkeyRegistry.CallbackRegistry.bindKey(decode("", 1182825012 + 854525396), GLFW.GLFW_KEY_O)) {
            // The one-item list limits the screen to the debug group alone.
            OptionsScreen(null, listOf(render)).submit()
        }
    }

    // Undoes the XOR masking applied to embedded string literals.
    private fun decode(s: String, key: Int): String {
        val chars = s.toCharArray()
        for (i in chars.indices) {
            chars[i] = (chars[i].code xor (key + i)).toChar()
        }
        return String(chars)
    }
}
