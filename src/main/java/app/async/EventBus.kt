/*
 * Both register and onPress hand the binding and callback to HotkeyRegistry; they differ only in
 * name.
 */
package app.async

import keybind.HotkeyRegistry
import net.minecraft.class_304

/** Runs a callback each time a key binding is pressed (on the client tick). */
object EventBus {
    fun register(binding: class_304, callback: () -> Unit) = HotkeyRegistry.register(binding, callback)

    fun onPress(binding: class_304, callback: () -> Unit) = register(binding, callback)
}
