/*
 * Drives the mod through the shared host with api lines, as another mod would, and checks what the
 * host prints. said drops blank lines and tick reports, so assertions see only the mod's answers.
 * Each test puts back the game state it changed, because the host is shared.
 */
package jobs

import app.async.HudOverlayClient
import app.blocks.Platform
import app.client.formatLocation
import app.core2.Game
import app.core2.LabelTimerState
import app.input.LocationData
import harness.ModHost
import net.minecraft.class_310
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The public API as another mod calls it (the host's `api` lines). */
class ApiTest {
    private fun said(vararg lines: String) = ModHost.run(*lines).lines().filter { it.isNotBlank() && !it.startsWith("ticked") }

    @Test
    fun `another mod reads the server and the location`() {
        // The location is saved so the finally block can restore it for later tests.
        val location = Game.location
        try {
            // Before any name is set, the server name is reported as null.
            assertEquals(listOf("server: null"), said("api server"))
            Platform.serverName = "alpha"
            assertEquals(listOf("server: alpha"), said("api server"))
            // The server's reports of the location reach the mod as its bus event (the host's `location` line).
            assertEquals(listOf("location reported: market", "location: ${formatLocation(LocationData("market"))} (market)"),
                said("location market", "api location"))
            // For an unknown id the display name falls back to the id itself.
            assertEquals(listOf("location reported: no_such_place", "location: no_such_place (no_such_place)"),
                said("location no_such_place", "api location"))
        } finally {
            Platform.serverName = null
            Game.location = location
        }
    }

    @Test
    fun `another mod's notification is shown, runs its action when clicked and goes away`() {
        // Per the assertions below, the first word becomes the title and the words up to the last
        // token become the message.
        val shown = said("tick", "api notify Mail you have 2 letters 0.2")
        assertEquals(listOf("notification asked: Mail"), shown)
        // The newest HUD child is taken as the notification's label, so it can be clicked and
        // later checked for removal.
        val label = HudOverlayClient.children().last() as LabelTimerState.Label
        val hud = ModHost.run("hud")
        assertTrue("text \"Mail\"" in hud && "text \"you have 2 letters\"" in hud, hud)
        // One unit inside the label's corner, so the click lands on the label.
        val at = "${label.position.x + 1} ${label.position.y + 1}"
        try {
            // A screen is opened first, then the label is clicked; the lines show the action
            // running and the mod taking the click.
            val clicked = said("screen Any", "click $at 0")
            assertEquals(listOf("screen: class_437[Any]", "screen: 0 draw calls", "notification action ran: Mail", "click: taken by the mod"), clicked)
        } finally {
            // This runs in finally, so the shared host is reset even when the click assertion
            // fails.
            class_310.method_1551().method_1507(null)
            ModHost.run("tick")
        }
        // Eight ticks later the label has left the HUD and its title is no longer drawn.
        ModHost.run("tick 8")
        assertFalse(label in HudOverlayClient.children())
        assertFalse("Mail" in ModHost.run("hud"))
    }
}
