/*
 * Tests the siege features: the map key that only works while the player is in a siege, the
 * marking of item frames that hold siege maps, and reading and writing siege positions and
 * records. The hide-map flag is reached through reflection on the Kotlin delegate's backing field,
 * `siegeHideMap$delegate`, so the tests can switch it directly. Every test puts the player state
 * and the flag back in `finally`.
 */
package jobs

import app.async.AsyncActions
import app.async.ClanSiegePosition
import app.async.ClanSiegePositionSerializer
import app.core.FlagDelegate
import app.core2.Game
import app.serial.ClanSiegeRecord
import app.settings.SiegeMapSetting
import harness.ModHost
import io.netty.buffer.Unpooled
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW

class SiegeTest {
    private val hideMap = SiegeMapSetting::class.java.getDeclaredField("siegeHideMap\$delegate")
        .apply { isAccessible = true }.get(SiegeMapSetting) as FlagDelegate

    @Test
    fun `the siege-map key opens the map only during a siege`() {
        val state = AsyncActions.siegeMapAction.state()
        try {
            ModHost.run("key ${GLFW.GLFW_KEY_M}")
            // Outside a siege the key press leaves the action inactive.
            assertFalse(state.isActive())
            Game.player().inSiege = true
            val out = ModHost.run("key ${GLFW.GLFW_KEY_M}")
            assertTrue(state.isActive(), out)
        } finally {
            Game.player().inSiege = false
            state.active = false
        }
    }

    @Test
    fun `item frames holding a siege map are marked while the setting is on`() {
        // Runs one frame command and requires exactly one highlight line in its output. The result
        // is true when that line ends in "true".
        fun highlighted(line: String) = ModHost.run(line).lines().single { "label highlighted" in it }.endsWith("true")
        try {
            // With the setting off, even an id in range is not marked.
            assertFalse(highlighted("frame 100 64 100 20000003"))
            hideMap.update(true)
            // Ids from 20000000 to 20000015 are marked; the ids just outside, 20000016 and
            // 19999999, are not.
            assertTrue(highlighted("frame 101 64 100 20000000"))
            assertTrue(highlighted("frame 102 64 100 20000015"))
            assertFalse(highlighted("frame 103 64 100 20000016"))
            assertFalse(highlighted("frame 104 64 100 19999999"))
            // A frame with no map id is not marked.
            assertFalse(highlighted("frame 105 64 100"))
        } finally {
            hideMap.update(false)
        }
    }

    @Test
    fun `siege positions and records go through the wire format`() {
        val buf = Unpooled.buffer()
        ClanSiegePosition(1200, -35).write(buf)
        // Each of the two ints takes 4 bytes, so 8 are written. Netty's default byte order is
        // big-endian, which the absolute `getInt` reads at offsets 0 and 4 rely on.
        assertEquals(8, buf.readableBytes())
        assertEquals(1200, buf.getInt(0))
        assertEquals(-35, buf.getInt(4))
        val read = ClanSiegePosition()
        read.read(buf)
        assertEquals(ClanSiegePosition(1200, -35), read)
        // Reading consumes both ints, so none are left in the buffer.
        assertEquals(0, buf.readableBytes())

        val serializer = ClanSiegePositionSerializer()
        assertEquals(ClanSiegeRecord::class.java, serializer.handledType())
        assertEquals(5, serializer.fields(app.placement.Registry<Any, Nothing, Any>()).size)
        // The array holds clan, start, end, x and y. The `Int` 1000 is accepted and stored as the
        // `Long` 1000.
        val record = serializer.construct(null, arrayOf("clan", 1000, 2000L, 7, -3)) as ClanSiegeRecord
        assertEquals("clan", record.codec.value())
        assertEquals(listOf(1000L, 2000L), listOf(record.start, record.end))
        assertEquals(listOf(7, -3), listOf(record.x, record.y))
        // All-null arguments give zero times and coordinates.
        val empty = serializer.construct(null, arrayOf(null, null, null, null, null)) as ClanSiegeRecord
        assertEquals(listOf(0L, 0L), listOf(empty.start, empty.end))
        assertEquals(listOf(0, 0), listOf(empty.x, empty.y))
    }
}
