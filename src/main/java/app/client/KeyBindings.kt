/*
 * Builds mouse or keyboard bindings and hooks callbacks to the binding behind a delegated
 * property.
 */
package app.client

import app.callback.PropertyDelegates
import keybind.HotkeyRegistry
import app.input.KeyBinding

fun mouseBinding(translationKey: String, code: Int): KeyBinding =
    KeyBinding(translationKey, net.minecraft.class_3675.class_307.field_1672, code)

fun keyboardBinding(translationKey: String, code: Int): KeyBinding =
    KeyBinding(translationKey, net.minecraft.class_3675.class_307.field_1668, code)

fun bindCallback(bindingProperty: kotlin.reflect.KProperty0<*>, callback: () -> Unit) {
    // Throws if the property has no delegate or its delegate is not a KeyBinding.
    val binding = PropertyDelegates.delegateOf(bindingProperty)!! as KeyBinding
    HotkeyRegistry.register(binding.binding, callback)
}
