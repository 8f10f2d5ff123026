/*
 * Tests that the HUD overlay routes screen input to its widget first and reports each event as
 * "taken" or "passed". The test widget covers x 100–120 and y 50–60, sits at z 1000, and records
 * clicks and scrolls through its hub. It accepts only key 65 and the char 'a'. `withWidget` adds
 * the widget, runs the test, then removes it, closes any screen and ticks, so the HUD is left as
 * it was.
 */
package jobs

import app.api.ElementModel
import app.async.HudOverlayClient
import app.callback.ClickEvent
import app.core2.Dimensions
import app.input.FloatBox
import harness.ModHost
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_437
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ScreenInputTest {
    /** A widget of the test's own that takes the A key and the 'a' char, and records what it was given. */
    private class Widget : ElementModel() {
        val got = mutableListOf<String>()

        init {
            position = Dimensions(100.0, 50.0)
            bounds = Dimensions(20.0, 10.0)
            z = 1000.0
            // Click positions are recorded relative to the widget's corner, so a click at (105,
            // 55) is stored as (5, 5).
            hub().on<ClickEvent> { got += "${if (it.state()) "down" else "up"} ${it.index} at ${it.dimensions()}" }
            hub().on<FloatBox> { got += "scroll ${it.value}" }
        }

        override fun isKeyPressAllowed(keyCode: Int) = keyCode == 65
        override fun isKeyReleaseAllowed(keyCode: Int) = keyCode == 65
        override fun isCharTypedAllowed(codepoint: Char, modifiers: Int) = codepoint == 'a'
    }

    private fun withWidget(block: (Widget) -> Unit) {
        ModHost.startLog
        val widget = HudOverlayClient.addChild(Widget())
        try {
            block(widget)
        } finally {
            HudOverlayClient.removeChild(widget)
            class_310.method_1551().method_1507(null)
            ModHost.run("tick")
        }
    }

    /**
     * Only the lines that carry a verdict are kept, in the order the events ran.
     */
    private fun verdicts(log: String) = log.lines().filter { ": taken" in it || ": passed" in it }

    @Test
    fun `input on the screen shown goes to the widget under the mouse first`() = withWidget { widget ->
        val log = ModHost.run(
            "screen Input", "click 105 55 1", "click 99 55 0", "release 119.5 59.5 0", "scroll 110 52 0 2.5",
            "scroll 110 61 0 1", "keypress 65", "keypress 66", "keyrelease 65", "keyrelease 66", "char a", "char b",
        )
        // Tracing the events: the click at 105,55 is inside; 99 is left of the widget; 119.5,59.5
        // is just inside its far corner; the scroll at y 52 is inside and the one at y 61 is below
        // it. After that, keys and chars alternate between the accepted and refused ones.
        assertEquals(
            listOf("taken", "passed", "taken", "taken", "passed", "taken", "passed", "taken", "passed", "taken", "passed"),
            verdicts(log).map { it.substringAfter(": ").substringBefore(" ") }, log,
        )
        // Only the taken mouse events reach the widget's hub: the press with button 1, the release
        // at (19.5, 9.5) relative to the widget, and the 2.5 scroll.
        assertEquals(
            listOf("down 1 at ${Dimensions(5.0, 5.0)}", "up 0 at ${Dimensions(19.5, 9.5)}", "scroll 2.5"),
            widget.got,
        )
    }

    @Test
    fun `a screen no longer shown is left alone`() = withWidget { widget ->
        ModHost.run("screen First")
        val first = class_310.method_1551().field_1755!!
        ModHost.run("screen Second", "click 105 55 0")
        // Only the click on the screen now shown reached the widget.
        assertEquals(1, widget.got.size)
        // Each hook called with the screen that was replaced returns true, which passes the event
        // on. The count staying at 1 shows the widget was never given it.
        assertTrue(HudOverlayClient.allowMouseClick(first, first, 105.0, 55.0, 0))
        assertTrue(HudOverlayClient.allowKeyPress(first, first, 65, 0, 0))
        assertTrue(HudOverlayClient.allowCharTyped(first, first, 0, 'a'))
        assertEquals(1, widget.got.size)
        val other = class_437(class_2561.method_30163("never shown"))
        // A screen that was never shown is passed through in the same way.
        assertTrue(HudOverlayClient.allowMouseScroll(other, other, 105.0, 55.0, 0.0, 1.0))
        assertEquals(1, widget.got.size)
    }
}
