/*
 * Gathers block entities from BlockEntityHolder events into a concurrent set while the handler is
 * enabled, and a repeating scheduled task drains that set and passes each one with its world to
 * handle. handle reads the block state at the entity's position and picks the first matching rule
 * from the subclass's entries. It then builds a task from the state's shape and the rule's color
 * and passes it to render. The set holds each entity once, so repeated events before a drain cause
 * one handling.
 */
package app.annotations

import api.response.AbstractHandler
import app.auth.BlockEntityHolder
import app.auth.EventBusRegistrar
import app.element.ChunkUpdateTask
import app.codec.TaskQueue
import app.core2.Dimensions
import color.Color
import app.placement.BlockCacheRule
import app.time.Durations
import java.util.concurrent.ConcurrentHashMap
import net.minecraft.class_1937
import net.minecraft.class_2586
import net.minecraft.class_265
import unnamed.Marker

abstract class PendingBlockEntityTracker(
    name: String
) : AbstractHandler<class_2586>(name) {

    /**
     * ConcurrentHashMap's key set lets the subscriber add while the drain iterates, without
     * ConcurrentModificationException; entries added mid-drain may be taken this pass or the next.
     */
    private val pending: MutableSet<class_2586> = ConcurrentHashMap.newKeySet()

    /**
     * Order matters: handle uses only the first rule that accepts, so earlier rules take
     * precedence over later ones.
     */
    abstract val entries: List<BlockCacheRule>

    init {
        // isEnabled is checked when the event arrives, so entities seen while disabled are
        // dropped, not deferred until re-enabled.
        EventBusRegistrar.subscribe(BlockEntityHolder::class, 0, false) handle@{ given ->
            if (!isEnabled) return@handle
            pending += given.blockEntity
        }

        // Drains the queued block entities on a repeating schedule
        TaskQueue.schedule(Durations.of(1), Durations.of(1)) {
            if (pending.isEmpty()) return@schedule

            val iterator = pending.iterator()
            while (iterator.hasNext()) {
                val blockEntity = iterator.next()
                // Removing before handling means an entity whose world is null is discarded rather
                // than retried on the next run.
                iterator.remove()

                val world = blockEntity.method_10997() ?: continue
                handle(world, blockEntity)
            }
        }
    }

    // Registers a render task for the block entity using the first rule that matches its state
    @Marker
    fun handle(world: class_1937, blockEntity: class_2586) {
        val state = world.method_8320(blockEntity.method_11016())

        // With no accepting rule, nothing is rendered for this entity.
        val cachedRule = entries.firstOrNull { rule ->
            rule.accepts(state!!, blockEntity)
        } ?: return

        val shape: class_265 = state.method_26218(world, blockEntity.method_11016())
        val color = cachedRule.colorOf(state!!, blockEntity)

        render(blockEntity, createTask(shape, color))
    }

    @Marker
    fun createTask(shape: class_265, color: Color): ChunkUpdateTask {
        // The trailing lambda reads isEnabled on each call, so the task follows later toggles
        // instead of the value at creation.
        return ChunkUpdateTask(
            Dimensions.zero(),
            shape,
            color,
        ) { isEnabled }
    }

}
