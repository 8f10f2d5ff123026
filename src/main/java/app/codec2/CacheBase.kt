/*
 * Stores renderers in a concurrent map keyed by position: submit adds or replaces one, and
 * invalidate drops one. isEnabled, which isLoaded also returns, is true only while both the
 * toggle's enabled flag and computeEnabled hold.
 */
package app.codec2

import app.cache.functions.AbstractRenderer
import app.cache.functions.FeatureToggle
import net.minecraft.class_2338
import java.util.concurrent.ConcurrentHashMap

/** A world feature that keeps one renderer per block position while it is enabled. */
abstract class CacheBase(name: String) : FeatureToggle(name) {

    /** The renderers by block position. */
    class RendererCache {
        private val map = ConcurrentHashMap<class_2338, AbstractRenderer>()

        fun asMap(): MutableMap<class_2338, AbstractRenderer> = map

        fun invalidateAll() = map.clear()
    }

    val cache = RendererCache()

    open fun isEnabled(): Boolean = enabled && computeEnabled()

    override fun computeEnabled(): Boolean = true

    /** Whether the cache collects now. */
    val isLoaded: Boolean
        get() = isEnabled()

    fun submit(pos: class_2338, renderer: AbstractRenderer) {
        // The key is a new class_2338 built from three values read from pos, not the caller's
        // object.
        cache.asMap()[class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260())] = renderer
    }

    fun invalidate(pos: class_2338) {
        cache.asMap().remove(pos)
    }
}
