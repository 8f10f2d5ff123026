/*
 * A single HUD sprite lists the running timers, one line each, showing the entry label and the
 * time left. It becomes active, registers its refresh on the task queue and joins the HUD overlay
 * when the object is first used. Its vertical place is worked out from the overlay's bounds.
 */
package app.notification

import app.async.HudOverlayClient
import app.base.formatClock
import app.callbacks.TimerRegistry
import app.codec.TaskQueue
import app.core2.Dimensions
import app.graph.Entry
import app.graphics.Sprite
import app.input.Dispatcher
import app.time.markAfter
import app.time.remaining
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import unnamed.Marker

object LocationModule : Sprite() {

    init {
        active = true
        TaskQueue.schedule(tick = { refresh() })
        HudOverlayClient.addChild(this)
    }

    /** At the left edge of the HUD, halfway down. */
    override fun updatePosition() {
        // Centres the sprite vertically: with an overlay bounds.y of 100 and its own of 20, y
        // becomes (100 - 20) / 2 = 40.
        position = Dimensions(0.0, (HudOverlayClient.bounds.y - bounds.y) / 2)
    }

    @Marker
    fun refresh() {
        // Only timers whose mark has not passed are kept. When none are left, the fallback is used
        // only if the dispatcher is ready. Otherwise the map is empty and nothing is listed.
        val marks = TimerRegistry.Instance.snapshot().filter { it.value.hasNotPassedNow() }.ifEmpty {
            // No running timers: fall back to the first three entries with a fresh ten-second mark.
            if (Dispatcher.Instance.isReady()) Entry.Instance.all()
                .take(3).associateWith { TimeSource.Monotonic.markAfter(10.seconds) } else emptyMap()
        }

        val text = buildList {
            // A timer whose resolved entry is null returns from this forEach lambda and adds no
            // line, so the list can be shorter than the map.
            marks.forEach { (timer, mark) ->
                add(
                    "${decodeString("", 1526283667 + 1970697658)}${(timer.resolveEntry() as Entry?)?.label ?: return@forEach}" +
                            "${decodeString("", 150776681 - 948762652)}${mark.remaining.formatClock}"
                )
            }
        }

        display(text)
    }

    @Marker
    private fun decodeString(text: String, key: Int): String {
        // Each character code is XORed with key plus its index, so running the same key over the
        // result gives back the input.
        val chars = text.toCharArray()
        for (i in chars.indices) {
            chars[i] = (chars[i].code xor (key + i)).toChar()
        }
        return String(chars)
    }

}
