/*
 * Checks ModHost's start log: the client entrypoint ran, misc_overlays and another namespaced
 * layer joined the HUD, key bindings were registered, and startup reached ready.
 */
package jobs

import harness.ModHost
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StartTest {
    @Test
    fun `the entrypoint sets the modules going`() {
        val log = ModHost.startLog
        assertTrue("entrypoint: app.codec.ClientInitializer" in log, log)
        assertTrue(Regex("hud layers: \\[.*misc_overlays, \\S+:.*]").containsMatchIn(log), log)
        assertTrue(Regex("key bindings: \\[.+]").containsMatchIn(log), log)
        assertTrue("ready" in log, log)
    }
}
