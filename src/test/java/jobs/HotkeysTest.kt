/*
 * Tests key bindings from registration to use. A press is logged at once, but its callback and the
 * screen it opens run on the next client tick. Callbacks sit in HotkeyRegistry keyed by binding. A
 * KeyBinding delegate and setKey change what getBoundKeyName and getBoundKey report. Bindings and
 * the registry are shared state, so each test puts back the original key or callback in finally.
 */
package jobs

import app.async.getBoundKey
import app.async.getBoundKeyName
import app.async.isUnbound
import app.client.bindCallback
import app.input.KeyBinding
import harness.ModHost
import keybind.HotkeyRegistry
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_304
import net.minecraft.class_310
import net.minecraft.class_3675
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW

class HotkeysTest {
    private fun boundTo(code: Int): class_304 {
        // Touching startLog ensures the host has started, so the registered bindings exist before
        // the lookup.
        ModHost.startLog
        // Exactly one registered binding must use this key code; single throws if none or several
        // do.
        return KeyBindingHelper.registered().single { it.field_1655.method_1444() == code }
    }

    @Test
    fun `the debug key opens its options on the tick after the press`() {
        val log = ModHost.run("key 79")
        try {
            assertTrue(Regex("pressed: \\[\\S*=key.keyboard.79]").containsMatchIn(log), log)
            // The screen appears on the first tick after the press, not during the press itself.
            assertTrue(Regex("ticked: 1\\s+screen: Screen\\[").containsMatchIn(log), log)
            class_310.method_1551().method_1507(null)
            val unbound = ModHost.run("key 80")
            // An unbound key reports no pressed bindings and opens no screen.
            assertTrue("pressed: []" in unbound && "screen: Screen" !in unbound, unbound)
        } finally {
            class_310.method_1551().method_1507(null)
            ModHost.run("tick")
        }
    }

    private object Keys {
        /**
         * The delegate is backed by the binding registered under the siege-map translation key;
         * assigning to siege rebinds that key.
         */
        var siege by KeyBinding(KeyBindingHelper.registered().single { it.translationKey == "siege-map" })
    }

    @Test
    fun `each press runs the callback once, on the client tick`() {
        val binding = boundTo(GLFW.GLFW_KEY_M)
        val old = HotkeyRegistry.callbacks[binding]
        var runs = 0
        try {
            // Registers a counting callback for the binding behind Keys.siege.
            bindCallback(Keys::siege) { runs++ }
            binding.press()
            binding.press()
            // Presses only queue runs; nothing runs until a tick.
            assertEquals(0, runs)
            ModHost.run("tick")
            // One tick runs the callback once for each queued press, so two presses give two runs.
            assertEquals(2, runs)
            ModHost.run("tick")
            // The queue is drained by the tick, so a second tick with no press adds nothing.
            assertEquals(2, runs)
            ModHost.run("key ${GLFW.GLFW_KEY_M}")
            // A real key press through the host goes through the same path and adds exactly one
            // run.
            assertEquals(3, runs)
        } finally {
            if (old != null) HotkeyRegistry.callbacks[binding] = old
        }
    }

    @Test
    fun `key names follow the key bound`() {
        val binding = boundTo(GLFW.GLFW_KEY_M)
        val key = KeyBinding(binding)
        val original = binding.field_1655
        try {
            // The name carries the device and the key code, here the keyboard and M's code.
            assertEquals("key.keyboard.77", getBoundKeyName(binding))
            key.setKey(class_3675.class_306(class_3675.class_307.field_1672, 0))
            assertEquals("key.mouse.1", getBoundKeyName(binding))
            // Setting the key through a KeyBinding is seen through the delegate as well, because
            // both write the same binding.
            assertEquals(getBoundKey(binding), Keys.siege)
            Keys.siege = class_3675.class_306(class_3675.class_307.field_1668, GLFW.GLFW_KEY_N)
            assertEquals("key.keyboard.78", getBoundKeyName(binding))
            assertFalse(isUnbound(getBoundKey(binding)))
            key.setKey(class_3675.class_306(class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN))
            assertTrue(isUnbound(getBoundKey(binding)))
            // The unbound check depends on the device: an unknown code on the keyboard counts as
            // unbound, but on the mouse it does not.
            assertFalse(isUnbound(class_3675.class_306(class_3675.class_307.field_1672, GLFW.GLFW_KEY_UNKNOWN)))
        } finally {
            // Puts back the original key, since the binding is shared with the other tests.
            binding.method_1422(original)
        }
    }
}
