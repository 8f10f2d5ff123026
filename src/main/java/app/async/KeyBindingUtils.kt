/*
 * Helpers for key bindings: getBoundKey asks Fabric's KeyBindingHelper for the bound key, while
 * getBoundKeyName reads field_1655 directly and translates it with class_1074.method_4662;
 * registerCallback passes the binding and lambda on to HotkeyRegistry.
 */
package app.async

import org.jetbrains.annotations.NotNull
import keybind.HotkeyRegistry
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_1074
import net.minecraft.class_304
import net.minecraft.class_3675
import org.lwjgl.glfw.GLFW
import unnamed.Marker

@Marker
fun getKeyTranslationName(@NotNull key: class_3675.class_306): String =
        class_1074.method_4662(key.method_1441())

@Marker
fun getBoundKey(@NotNull binding: class_304): class_3675.class_306 =
        KeyBindingHelper.getBoundKeyOf(binding)

/**
 * True only when both checks hold: the key's method_1442 is class_307.field_1668 and its
 * method_1444 equals GLFW_KEY_UNKNOWN.
 */
@Marker
fun isUnbound(@NotNull key: class_3675.class_306): Boolean =
        key.method_1442() == class_3675.class_307.field_1668 && key.method_1444() == GLFW.GLFW_KEY_UNKNOWN

@Marker
fun getBoundKeyName(@NotNull binding: class_304): String {
    val key = binding.field_1655
    return getKeyTranslationName(key)
}

@Marker
fun registerCallback(@NotNull binding: class_304, @NotNull function: () -> Unit) = HotkeyRegistry.register(binding, function)
