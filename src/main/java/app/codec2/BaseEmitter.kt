package app.codec2

import app.cache.functions.AbstractRenderer
import app.cache.functions.FeatureToggle
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import net.minecraft.class_2338

/**
 * A feature that places short-lived renderers in the world: each one placed at a block stays for [duration]
 * and is then dropped.
 */
abstract class BaseEmitter(name: String, val duration: Duration) : FeatureToggle(name) {
    private val placed = ConcurrentHashMap<class_2338, Pair<AbstractRenderer, TimeMark>>()

    fun isActive(): Boolean = enabled && computeEnabled()

    fun isVisible(): Boolean = isActive()

    /** Puts [renderer] at [pos] for [duration], replacing what was there. */
    fun place(pos: class_2338, renderer: AbstractRenderer) {
        placed.values.removeIf { (_, until) -> until.hasPassedNow() }
        placed[pos] = renderer to TimeSource.Monotonic.markNow() + duration
    }
}
