/*
 * Lets callers create keyboard or mouse bindings through Fabric's KeyBindingHelper, attach a
 * callback to each, and run those callbacks at the end of every client tick. Bindings come from
 * registerBinding and are paired with callbacks through register in the shared callbacks map.
 * onClientTick walks that map once registerTickListener has hooked it to END_CLIENT_TICK.
 */
package keybind

import app.logging.LoggerFactory2

import app.codec.ClientInitializer

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_304
import net.minecraft.class_310
import net.minecraft.class_3675

import org.slf4j.Logger

import unnamed.Marker

object HotkeyRegistry {
    @JvmField
    var logger: Logger = LoggerFactory2.getLogger("")
    @JvmField
    var keyPrefix = ""
    @JvmField
    var callbacks = mutableMapOf<class_304, () -> Unit>()

    // Decodes a string by XOR-ing each char with the key plus its index
    @Marker
    @JvmStatic
    private fun xorString(input: String, key: Int): String {
        val chars = input.toCharArray()
        for (i in chars.indices) {
            // The Int result of the XOR is narrowed back to a 16-bit char.
            chars[i] = (chars[i].code xor (key + i)).toChar()
        }
        return String(chars)
    }

    @Marker
    @JvmStatic
    fun onClientTick(client: class_310) {
        // One try wraps the whole loop, so a throwing callback skips the remaining bindings for
        // that tick, and the error is logged.
        runCatching {
            for ((keyBind, callback) in callbacks) {
                // Repeats until method_1436 returns false, so the callback runs once per true
                // result.
                while (keyBind.method_1436()) {
                    callback()
                }
            }
        }.onFailure {
            logger.error(xorString("", -1066286827 + 986069674), it)
        }
    }

    @Marker
    fun registerTickListener(initializer: ClientInitializer) {
        ClientTickEvents.END_CLIENT_TICK.register(ClientTickEvents.EndTick(::onClientTick))
    }

    @Marker
    fun registerBinding(name: String, type: class_3675.class_307, keyCode: Int): class_304 {
        return KeyBindingHelper.registerKeyBinding(
            class_304(
                xorString("", 708440150 - 788657303) + name,
                type,
                keyCode,
                xorString("", 1639436428 - 1719653581)
            )
        )
    }

    @Marker
    fun keyboardBinding(name: String, keyCode: Int): class_304 {
        return registerBinding(name, class_3675.class_307.field_1668, keyCode)
    }

    @Marker
    fun mouseBinding(name: String, keyCode: Int): class_304 {
        return registerBinding(name, class_3675.class_307.field_1672, keyCode)
    }

    @Marker
    fun register(keyBinding: class_304, callback: () -> Unit) {
        callbacks[keyBinding] = callback
    }

    object CallbackRegistry {
        /**
         * Shortcut that only ever makes keyboard bindings.
         */
        fun bindKey(name: String, keyCode: Int): class_304 = keyboardBinding(name, keyCode)
    }
}
