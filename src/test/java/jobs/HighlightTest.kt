/*
 * Tests block highlighting. A chunk cache scans loaded chunks for blocks that match its rules and
 * keeps one render task per matching position. It follows block changes, chunk unloads and world
 * changes, and does nothing while its flag is off. A block-entity tracker gives each reported
 * block entity the renderer of its first accepting rule. Chunk loads are handled on a host tick,
 * which queues the scan and runs it then. The tests share the client world, so they put the flag
 * back and reset touched blocks to air when done.
 */
package jobs

import app.annotations.BlockChange
import app.annotations.PendingBlockEntityTracker
import app.auth.BlockEntityHolder
import app.auth.EventBusRegistrar
import app.element.ChunkUpdateTask
import app.placement.AbstractChunkCache
import app.placement.BlockCacheRule
import app.platform.BlockRule
import app.render.FlagSet
import app.render.drawBorder
import app.util.EnumEntriesHolder
import color.Color
import harness.ModHost
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientWorldEvents
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import kotlin.concurrent.thread

class HighlightTest {
    private val client = class_310.method_1551()
    /**
     * Ore has a full unit-cube shape, while stone has an empty one. Only ore matches the rules
     * below.
     */
    private val ore = class_2680("ore", false, class_265(listOf(class_238(0.0, 0.0, 0.0, 1.0, 1.0, 1.0))))
    private val stone = class_2680("stone", false, class_265(listOf()))
    private val red = Color(1f, 0f, 0f)

    @Test
    fun `colours are read from hex with their alpha`() {
        // Eight hex digits carry alpha first, so "80ff0000" is red at alpha 0x80; six digits give
        // full alpha.
        assertEquals(Color(255, 0, 0, 0x80), Color("80ff0000"))
        assertEquals(red, Color("ff0000"))
    }

    @Test
    fun `a loaded chunk's matching blocks are highlighted and follow block changes, unloads and world changes`() {
        ModHost.startLog
        // The shared entrypoint object must itself be a chunk cache.
        assertTrue((EnumEntriesHolder as Any) is AbstractChunkCache, "the entrypoint's chunk cache")
        val cache = object : AbstractChunkCache("test") {
            override fun entries() = listOf(object : BlockRule {
                override fun matches(state: class_2680) = state === ore
                override fun colorFor(state: class_2680) = red
            })
        }
        val world = client.field_1687!!
        val bottom = world.method_31607()
        // Positions 645 and 660 divide by 16 to 40 and 41, so both blocks below fall inside this
        // chunk.
        val chunk = class_2818(world, 40, 41)
        val orePos = class_2338(645, bottom + 3, 660)
        chunk.setBlockState(orePos, ore)
        chunk.setBlockState(class_2338(646, bottom + 1, 660), stone)
        ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(world, chunk)
        ModHost.run("tick")
        // Only the ore position is cached; the stone block in the same chunk fails the rule.
        assertEquals(setOf(orePos), cache.cache.asMap().keys)

        val task = cache.cache.asMap()[orePos] as ChunkUpdateTask
        val frame = class_4597.class_4598()
        task.render(class_4587(), frame)
        assertEquals(1, frame.calls.size, frame.calls.toString())
        // The single draw call sits at the ore's block coordinates and uses the rule's red at full
        // alpha.
        assertTrue(frame.calls[0].endsWith("at 645.0,${bottom + 3}.0,660.0 color ffff0000"), frame.calls[0])
        assertTrue(task.checkCondition())
        cache.flagDelegate.update(false)
        assertFalse(task.checkCondition())
        // Turning the flag off fails the task's condition and unloads the cache.
        assertFalse(cache.isLoaded)
        cache.flagDelegate.update(true)

        // A change from ore to stone drops the entry; the change back from stone to ore adds it
        // again without a rescan.
        EventBusRegistrar.register(BlockChange(chunk, orePos, ore, stone, false))
        assertTrue(cache.cache.asMap().isEmpty())
        EventBusRegistrar.register(BlockChange(chunk, orePos, stone, ore, false))
        assertEquals(setOf(orePos), cache.cache.asMap().keys)
        ClientChunkEvents.CHUNK_UNLOAD.invoker().onChunkUnload(world, chunk)
        ModHost.run("tick")
        // An unload is handled on the next tick and clears every entry of the chunk.
        assertTrue(cache.cache.asMap().isEmpty())

        EventBusRegistrar.register(BlockChange(chunk, orePos, stone, ore, false))
        // The change re-adds the ore, and then a world change clears the whole cache.
        ClientWorldEvents.AFTER_CLIENT_WORLD_CHANGE.invoker().afterWorldChange(client, world)
        assertTrue(cache.cache.asMap().isEmpty())

        cache.flagDelegate.update(false)
        ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(world, chunk)
        ModHost.run("tick")
        assertTrue(cache.cache.asMap().isEmpty(), "a disabled cache scans nothing")

        cache.flagDelegate.update(true)
        // The load is fired from another thread and the client's world is then set to null before
        // the tick. The scan still finds the ore because it uses the chunk's own world.
        thread { ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(world, chunk) }.join()
        client.field_1687 = null
        try {
            ModHost.run("tick")
        } finally {
            client.field_1687 = world
        }
        assertEquals(setOf(orePos), cache.cache.asMap().keys, "the queued scan reads the loaded chunk's world")
        cache.flagDelegate.update(false)
        world.setBlockState(orePos, class_2680.AIR)
        // Resets both blocks to air so the shared world is clean for other tests.
        world.setBlockState(class_2338(646, bottom + 1, 660), class_2680.AIR)
    }

    @Test
    fun `a reported block entity gets the renderer of the first rule that accepts it`() {
        ModHost.startLog
        val world = client.field_1687!!
        val tracker = object : PendingBlockEntityTracker("test") {
            // Enabled is forced true, so the flag is only turned off to test the condition and to
            // clean up afterwards.
            override fun computeEnabled() = true
            override val entries = listOf(object : BlockCacheRule {
                override fun accepts(state: class_2680, blockEntity: class_2586) = state === ore
                override fun colorOf(state: class_2680, blockEntity: class_2586) = red
            })
        }
        val chest = class_2586(class_2338(3, 70, 3), world)
        val plain = class_2586(class_2338(4, 70, 3), world)
        world.setBlockState(chest.method_11016(), ore)
        world.setBlockState(plain.method_11016(), stone)
        try {
            EventBusRegistrar.register(BlockEntityHolder(chest))
            EventBusRegistrar.register(BlockEntityHolder(plain))
            // Thirty ticks give the tracker time to handle both reports before any renderer is
            // checked.
            ModHost.run("tick 30")
            val task = chest.renderer() as ChunkUpdateTask
            // The task's shape is the very shape the ore state gives at the chest's position, not
            // a copy of it.
            assertSame(ore.method_26218(world, chest.method_11016()), task.shape)
            assertEquals(red, task.color)
            // Stone fails the only rule, so the other block entity gets no renderer.
            assertNull(plain.renderer())
            assertTrue(task.checkCondition())
            tracker.flagDelegate.update(false)
            assertFalse(task.checkCondition())
        } finally {
            tracker.flagDelegate.update(false)
            world.setBlockState(chest.method_11016(), class_2680.AIR)
            world.setBlockState(plain.method_11016(), class_2680.AIR)
        }
    }

    @Test
    fun `a border draws only the edges its flags name`() {
        val context = class_332()
        // The frame runs from 10,20 to 110,70 at z 0, with thickness 2. FlagSet 0b1001 selects
        // just the top and right edges.
        context.drawBorder(10.0, 20.0, 100.0, 50.0, 0.0, 2.0, FlagSet(0b1001), 0xff00ff00.toInt())
        val vertices = context.recorded().filter { "vertex" in it }.map { it.substringAfter("vertex ") }
        // Four vertices per edge. The top strip spans y 20 to 22 across the full width, and the
        // right strip spans x 108 to 110 over the full height.
        assertEquals(listOf(
            "10.0 20.0 0.0", "10.0 22.0 0.0", "110.0 22.0 0.0", "110.0 20.0 0.0",
            "108.0 20.0 0.0", "108.0 70.0 0.0", "110.0 70.0 0.0", "110.0 20.0 0.0"), vertices)
        // Every one of the eight vertices carries the given colour.
        assertEquals(8, context.recorded().count { it.endsWith("color ff00ff00") })
    }
}
