/*
 * Tests HUD notifications, which show as `LabelTimerState.Label` children of the HUD overlay.
 * Tests cover where a label is placed, how clicks reach it, how labels stack below one another and
 * hold to the right edge across a resize, and how each one goes once its time is up, after which
 * the ones below move up.
 */
package jobs

import app.async.HudOverlayClient
import app.core2.Dimensions
import app.core2.LabelTimerState
import harness.ModHost
import net.minecraft.class_310
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.time.Duration.Companion.milliseconds

class NotificationsTest {
    private fun shown() = HudOverlayClient.children().filterIsInstance<LabelTimerState.Label>()

    @Test
    fun `a notification from another mod shows its title and message, runs its action on click, then goes`() {
        ModHost.run("tick")
        // The notification asked for through the mod's API has the title "N7", the message "hello
        // there" and a last argument of 0.6. The 700 ms sleep below outlasts that time.
        val out = ModHost.run("api notify N7 hello there 0.6", "hud")
        assertTrue("notification asked: N7" in out, out)
        assertTrue(Regex("text \"N7\" .*\\n.*text \"hello there\"").containsMatchIn(out), out)
        val label = shown().single { it.text.lines.first().string == "N7" }
        // At the top right of the HUD: "hello there" is 66 wide in the stand-in font
        assertEquals(Dimensions(427.0 - 66 - 4, 4.0), label.position)
        try {
            ModHost.run("screen")
            // (10, 200) lies outside the label, so the click passes to the screen and the action
            // does not run.
            val missed = ModHost.run("click 10 200 0")
            assertTrue("click: passed on to the screen" in missed && "action ran" !in missed, missed)
            // Five pixels in from the label's corner lands inside it, so the mod takes the click
            // and runs the notification's action.
            val hit = ModHost.run("click ${label.position.x + 5} ${label.position.y + 5} 0")
            assertTrue("click: taken by the mod" in hit && "notification action ran: N7" in hit, hit)
        } finally {
            // The open screen is closed even on failure, so later tests start without one.
            class_310.method_1551().method_1507(null)
        }
        Thread.sleep(700)
        val after = ModHost.run("tick", "hud")
        assertFalse("N7" in after, after)
        assertFalse(label in shown())
    }

    @Test
    fun `notifications stack and keep to the right edge of the window`() {
        ModHost.run("tick")
        val first = LabelTimerState.show("a", "bb", 300.milliseconds)
        val second = LabelTimerState.show("ccc", "d", 900.milliseconds)
        try {
            // The second label starts at or below the first one's bottom edge.
            assertTrue(second.position.y >= first.position.y + first.bounds.y, "${first.position} ${second.position}")
            // The right edge sits 4 pixels inside a scaled width of 427, which is half of the
            // 854-pixel window restored below.
            assertEquals(427.0 - 4, first.position.x + first.bounds.x)
            ModHost.run("resize 1000 600", "tick")
            // After resizing to 1000×600 on a tick, the scaled width is 500 and both labels move
            // so their right edges sit at 496.
            assertEquals(500.0 - 4, first.position.x + first.bounds.x)
            assertEquals(500.0 - 4, second.position.x + second.bounds.x)
        } finally {
            ModHost.run("resize 854 480")
        }
        Thread.sleep(400)
        ModHost.run("tick")
        assertFalse(first in shown())
        // At 400 ms the first label (300 ms) has gone, and the second has moved up to the top
        // margin of 4.
        assertEquals(4.0, second.position.y, "moved up into the place of the one gone")
        // Another 600 ms, about 1000 ms in all, passes the second label's 900 ms.
        Thread.sleep(600)
        ModHost.run("tick")
        assertFalse(second in shown())
    }
}
