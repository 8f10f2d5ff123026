/*
 * Keeps an expiry mark for each position beside the renderer cache of CacheBase. Each place call
 * first sweeps the marks that have passed and invalidates their renderers, then stores the new
 * renderer with a mark of now plus duration.
 */
package app.codec2

import app.cache.functions.AbstractRenderer
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import net.minecraft.class_2338

/**
 * A world feature whose renderers are short-lived: each one placed at a block is kept for [duration]; those
 * past it are dropped when the next one is placed.
 */
abstract class BaseEmitter(name: String, val duration: Duration) : CacheBase(name) {
    private val expiries = ConcurrentHashMap<class_2338, TimeMark>()

    fun isActive(): Boolean = isEnabled()

    fun isVisible(): Boolean = isEnabled()

    /** Puts [renderer] at [pos] for [duration], replacing what was there. */
    fun place(pos: class_2338, renderer: AbstractRenderer) {
        // Sweeping before submit matters: if pos itself has expired, its old entry goes first, so
        // the renderer stored next is not swept away.
        expiries.entries.removeIf { (expired, until) ->
            until.hasPassedNow().also { if (it) invalidate(expired) }
        }
        submit(pos, renderer)
        expiries[pos] = TimeSource.Monotonic.markNow() + duration
    }
}
