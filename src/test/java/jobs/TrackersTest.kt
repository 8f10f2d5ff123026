/*
 * Tests client-side trackers through the host: the TPS meter fed by world ticks, the count of
 * blocks broken in the last second shown on an armor stand, the public API's location name, and
 * the location widget's timer lines. Shared state the tests change is reset or restored.
 */
package jobs

import app.annotations.TpsTracker
import app.api.Settings
import app.callbacks.TimerRegistry
import app.graph.Entry
import app.notification.LocationModule
import app.core2.Game
import app.entity.ArmorStandEntity
import app.entity.BlockBreakTracker
import app.input.LocationData
import harness.ModHost
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_310
import net.minecraft.class_746
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.time.Duration.Companion.seconds

class TrackersTest {
    @Test
    fun `the TPS meter averages the time between world ticks`() {
        ModHost.startLog
        // Start from an empty meter (its samples are its own state)
        TpsTracker::class.java.getDeclaredField("samples").apply { isAccessible = true }.let { (it.get(TpsTracker) as MutableList<*>).clear() }
        TpsTracker::class.java.getDeclaredField("lastSampleNanos").apply { isAccessible = true }.setLong(TpsTracker, 0L)
        // After the reset this first tick gives no sample, only the time the next gap is measured
        // from.
        ModHost.run("tick")
        Thread.sleep(200)
        ModHost.run("tick")
        val lagged = TpsTracker.tps()
        // One 200 ms gap gives 1000 / 200 = 5 TPS; call overhead only lengthens the gap, so the
        // value sits a little under 5.
        assertTrue(lagged in 3.0..5.0, "one 200 ms tick: $lagged")
        // A tick in which the world's time stands still (game paused) is no sample
        Thread.sleep(400)
        // The host's tick adds one to the world time, so this decrement leaves it unchanged, as in
        // a paused game.
        class_310.method_1551().field_1687.time--
        ModHost.run("tick")
        assertEquals(lagged, TpsTracker.tps())
        // Fast ticks raise the average, capped at 20
        ModHost.run("tick 20")
        val recovered = TpsTracker.tps()
        // A 50 ms gap alone is 20 TPS, so twenty of them lift the average above 10 but never past
        // the cap.
        assertTrue(recovered > 10.0 && recovered <= 20.0, "after 20 ticks 50 ms apart: $recovered")
    }

    /**
     * single() also checks the tracker holds exactly one armor stand, whose text is the count.
     */
    private fun shownCount() = BlockBreakTracker.elements().filterIsInstance<ArmorStandEntity>().single().text

    @Test
    fun `the block counter shows own blocks broken in the last second`() {
        // Waiting past one second lets breaks from earlier runs leave the window.
        Thread.sleep(1100)
        ModHost.run("tick")
        assertEquals("0", shownCount())
        ModHost.run("break 1 64 1", "break 2 64 2")
        assertEquals("2", shownCount())
        val client = class_310.method_1551()
        // A new class_746 stands for some other player than the client's, so this break must not
        // count.
        ClientPlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(client.field_1687, class_746(), class_2338(3, 64, 3), class_2680.AIR)
        assertEquals("2", shownCount(), "another player's block")
        ModHost.run("tick")
        assertEquals("2", shownCount())
        Thread.sleep(1100)
        ModHost.run("tick")
        assertEquals("0", shownCount())
    }

    @Test
    fun `the API gives the current location's display name`() {
        val before = Game.location
        try {
            Game.location = LocationData("market")
            val known = ModHost.run("api location")
            assertTrue("location: evo-plus.location.market (market)" in known, known)
            Game.location = LocationData("somewhere_new")
            val unknown = ModHost.run("api location")
            assertTrue("location: somewhere_new (somewhere_new)" in unknown, unknown)
            Game.location = LocationData("market", isBuiltIn = true)
            val builtIn = ModHost.run("api location")
            assertTrue("(market)" in builtIn && "evo-plus.location.market" !in builtIn, builtIn)
        } finally {
            Game.location = before
        }
    }

    @Test
    fun `the location widget lists the running timers of entries`() {
        TimerRegistry.start(Entry("t2-running", Settings("t2", true, 0)), 3.seconds)
        TimerRegistry.start(Entry("t2-ended", Settings("t2", true, 0)), 0.seconds)
        LocationModule.refresh()
        val lines = LocationModule.lines()
        // The 3 s timer is still listed, with 02 in its line, while the 0 s one has ended and is
        // dropped.
        assertTrue(lines.any { "t2-running" in it && "02" in it }, lines.toString())
        assertTrue(lines.none { "t2-ended" in it }, lines.toString())
    }
}
