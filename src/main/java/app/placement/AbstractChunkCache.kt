/*
 * Keeps a block cache in step with the client world: tryUpdate matches a block state against
 * entries() and submits a ChunkUpdateTask for the first matching rule. The init block wires this
 * into events. A block change updates or invalidates one position, a chunk load queues a column
 * scan up to the heightmap, and a chunk unload queues invalidation over the same range. A world
 * change clears the whole cache, and scans and invalidations run later through TaskQueue rather
 * than inside the event callback.
 */
package app.placement

import app.annotations.BlockChange
import app.annotations.PositionFactory
import app.auth.EventBusRegistrar
import app.element.ChunkUpdateTask
import app.client.ClientAccess
import app.codec.TaskQueue
import app.codec2.CacheBase
import app.platform.BlockRule
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientWorldEvents
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2902
import unnamed.Marker

abstract class AbstractChunkCache(name: String) : CacheBase(name) {

    /**
     * Ordered rule list: tryUpdate takes the first rule whose matches() is true, so earlier
     * entries win over later ones.
     */
    @Marker abstract fun entries(): List<BlockRule>

    @Marker open fun tryUpdate(world: class_1937, pos: class_2338, state: class_2680): Boolean {
        // With no matching rule nothing is submitted and false is returned, which the block-change
        // handler turns into invalidate.
        val rule = entries().firstOrNull { it.matches(state) } ?: return false
        val position = PositionFactory.fromBlockPos(pos)
        val shape = state.method_26218(world, pos)
        // The lambda re-reads isEnabled() each time it is called instead of capturing the value at
        // submit time.
        submit(pos, ChunkUpdateTask(position, shape, rule.colorFor(state)) { isEnabled() })
        return true
    }

    init {
        EventBusRegistrar.register(BlockChange::class, 0, false) { event ->
            val world = event.chunk.method_12200()
            // A state no rule matches, such as a block replaced by one outside entries(), drops
            // whatever was cached at that position.
            if (!tryUpdate(world, event.pos, event.state)) {
                invalidate(event.pos)
            }
        }

        // Scans every block below the surface heightmap of a freshly loaded chunk
        ClientChunkEvents.CHUNK_LOAD.register { world, chunk ->
            if (isLoaded) {
                TaskQueue.enqueue {
                    // One mutable position is reused for the whole scan, its coordinates
                    // overwritten before each tryUpdate call.
                    val mut = class_2338.class_2339()
                    chunk.method_12032(class_2902.class_2903.field_13202).also { heightmap ->
                        val minX = chunk.method_12004().method_8326()
                        val maxX = chunk.method_12004().method_8327()
                        val minZ = chunk.method_12004().method_8328()
                        val maxZ = chunk.method_12004().method_8329()
                        val minY = world.method_31607()
                        for (x in minX..maxX) {
                            // Heightmap indices are chunk-local, so world X and Z are offset by
                            // the chunk minimum; x = 37 with minX = 32 reads column 5.
                            val lx = x - minX
                            for (z in minZ..maxZ) {
                                // Columns whose top is not above minY are skipped; otherwise y
                                // runs from minY up to top - 1.
                                heightmap.method_12603(lx, z - minZ).takeIf { it > minY }?.also { top ->
                                    var y = minY
                                    while (y < top) {
                                        mut.method_10103(x, y, z)
                                        val state = chunk.method_8320(mut)
                                        if (!state.method_26215()) tryUpdate(world, mut, state)
                                        y++
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        ClientChunkEvents.CHUNK_UNLOAD.register { _, chunk ->
            if (isLoaded || !cache.asMap().isEmpty()) TaskQueue.enqueue {
                val mut = class_2338.class_2339(0, 0, 0)
                // If the scheduler has no current world, the queued job does nothing.
                ClientAccess.Scheduler.world()?.also { world ->
                    val minY = world.method_31607()
                    val heightmap = chunk.method_12032(class_2902.class_2903.field_13202)
                    for (x in chunk.method_12004().method_8326()..chunk.method_12004().method_8327())
                        for (z in chunk.method_12004().method_8328()..chunk.method_12004().method_8329())
                            // Same column range as the load scan, with invalidate in place of
                            // tryUpdate.
                            heightmap.method_12603(x - chunk.method_12004().method_8326(), z - chunk.method_12004().method_8328()).takeIf { it > minY }
                                ?.also { maxY ->
                                    var y = minY
                                    while (y < maxY) {
                                        mut.method_10103(x, y, z)
                                        invalidate(mut)
                                        y++
                                    }
                                }
                }
            }
        }

        // Every entry is dropped so positions from the previous world cannot linger.
        ClientWorldEvents.AFTER_CLIENT_WORLD_CHANGE.register { _, _ ->
            cache.invalidateAll()
        }
    }
}
