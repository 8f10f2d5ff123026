/*
 * Drives the debug overlay's options through the test host: a key press opens an options screen
 * whose single group holds one entry per overlay flag. The flags are linked to their holders in
 * both directions, so updating a holder sets the property and setting the property shows in the
 * holder. Clicks on the screen are logged as either taken by the mod or passed on to the screen.
 * Each test closes the screen and restores the flags in finally, because the client and the flags
 * are shared by every test.
 */
package jobs

import app.auth.DebugOverlay
import app.auth.OverlayOptions
import app.base.OptionGroup
import app.blocks.OptionsScreen
import app.callback.PropertyDelegates
import app.component.ComponentHolder
import app.ui.OverlayHost
import harness.ModHost
import net.minecraft.class_310
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW
import kotlin.reflect.KProperty0

class DebugOverlayTest {
    @Test
    fun `its key opens the outline options, whose flags the overlay reads`() {
        val client = class_310.method_1551()
        val log = ModHost.run("key ${GLFW.GLFW_KEY_O}")
        try {
            val screen = client.field_1755
            assertTrue(screen is OptionsScreen.Screen, log)
            // The screen shows exactly the overlay's render group, and has no parent screen to
            // return to.
            assertEquals(listOf(DebugOverlay.render), (screen as OptionsScreen.Screen).groups)
            assertNull(screen.parent)
            // The log must hold a "screen:" line that is not the closed message, showing the
            // screen was really opened.
            assertTrue(Regex("screen: (?!closed)").containsMatchIn(log), log)

            val flags = (DebugOverlay.render.entries.single() as OptionGroup).entries
                .map { PropertyDelegates.delegateOf((it as OptionGroup.Entry).value as KProperty0<*>) as ComponentHolder<*> }
            assertEquals(2, flags.size)
            assertFalse(DebugOverlay.outline || DebugOverlay.hoverOutline)
            // Updating the first holder sets outline and leaves hoverOutline alone, which fixes
            // the order as outline first and hoverOutline second.
            flags[0].update(true)
            assertTrue(DebugOverlay.outline)
            assertFalse(DebugOverlay.hoverOutline)
            flags[0].update(false)
            DebugOverlay.hoverOutline = true
            // The link also runs the other way: setting the property directly shows in the
            // holder's value.
            assertEquals(true, flags[1].value)
            DebugOverlay.hoverOutline = false
        } finally {
            client.method_1507(null)
            // Running the host with no commands lets the closing of the screen settle before the
            // next test.
            ModHost.run()
        }
    }

    @Test
    fun `the options screen shows the flags and a click on one flips it`() {
        val client = class_310.method_1551()
        val shown = ModHost.run("key ${GLFW.GLFW_KEY_O}")
        try {
            // The last four texts are each flag's label followed by its value, in the same order
            // as the holders.
            assertEquals(listOf("outline", "false", "hoverOutline", "false"), ModHost.texts(shown).takeLast(4), shown)
            // Finds a point just past the hoverOutline label, on the control that toggles it.
            val at = ModHost.clickPointAfter(shown, "hoverOutline")
            val out = ModHost.run("click $at 0", "release $at 0", "hud")
            // Both the press and the release must be taken by the mod, so neither reaches the
            // screen underneath.
            assertTrue("click: taken by the mod" in out && "release: taken by the mod" in out, out)
            assertTrue(DebugOverlay.hoverOutline)
            assertFalse(DebugOverlay.outline)
            assertEquals(listOf("hoverOutline", "true"), ModHost.texts(out).takeLast(2), out)
            // A click away from the controls is passed on to the screen instead.
            assertTrue("click: passed on to the screen" in ModHost.run("click 400 200 0"))
        } finally {
            DebugOverlay.hoverOutline = false
            client.method_1507(null)
            ModHost.run()
        }
    }

    @Test
    fun `closing the overlay options turns them off`() {
        val options = OverlayOptions(OverlayHost("test")).apply { enabled = true }
        options.close()
        assertFalse(options.enabled)
    }
}
