/*
 * Keeps a rolling one-second count of block breaks by the local player and shows it through the
 * inherited updateText. Each such break adds to a shared set a monotonic time mark that falls due
 * one second later. A task repeating every 50 ms then removes the marks that have passed and shows
 * the new size.
 */
package app.entity

import app.client.ClientAccess
import app.time.markAfter
import app.codec.TaskQueue
import app.core.ItemModel
import app.timer.TimerHandle
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents
import net.minecraft.class_1802
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_638
import net.minecraft.class_746
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration
import unnamed.Marker

object BlockBreakTracker : ItemModel(class_1802.field_8647) {

    /**
     * Holds one mark per recent break. Its size is the displayed count, and it is backed by
     * ConcurrentHashMap.
     */
    private val pendingMarks = Collections.newSetFromMap(ConcurrentHashMap<TimeMark, Boolean>())

    init {
        (50).toDuration(DurationUnit.MILLISECONDS).let { delay ->
            (50).toDuration(DurationUnit.MILLISECONDS).let { period ->
                TaskQueue.schedule(delay, period) { tick(it) }
            }
        }

        ClientPlayerBlockBreakEvents.AFTER.register(::onBlockBreak.let { handler ->
            ClientPlayerBlockBreakEvents.After(handler)
        })
    }

    @Marker
    private fun onBlockBreak(
        world: class_638,
        player: class_746,
        pos: class_2338,
        state: class_2680
    ) {
        // Any exception raised while handling the break is caught and discarded.
        runCatching {
            ClientAccess.Scheduler.player.let { local ->
                if (local === player) {
                    // For example, a break at t=0 stores a mark due at 1 s. The first tick after 1
                    // s removes it, so the count drops within about 50 ms of expiry.
                    pendingMarks.add((1).toDuration(DurationUnit.SECONDS).let { dur ->
                        TimeSource.Monotonic.markAfter(dur)
                    })
                }
            }
            updateText(pendingMarks.size)
        }
    }

    @Marker
    private fun tick(handle: TimerHandle) {
        // When the set is empty nothing is refreshed, because the tick that emptied it already
        // showed 0.
        if (pendingMarks.isEmpty()) return
        val isExpired: (TimeMark) -> Boolean = { mark -> mark.hasPassedNow() }
        pendingMarks.removeIf(isExpired)
        updateText(pendingMarks.size)
    }
}
