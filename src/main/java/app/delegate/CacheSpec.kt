/*
 * Names a cache, its entry limit and its timeout in whole seconds, and keeps the cache's entries
 * in a concurrent map.
 */
package app.delegate

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** A named cache of at most [maxEntries] entries that are kept for [timeout] seconds. */
class CacheSpec(val name: String, val maxEntries: Int, duration: Long, unit: TimeUnit) {
    /**
     * toSeconds truncates, so 1500 milliseconds gives 1.
     */
    val timeout: Int = unit.toSeconds(duration).toInt()

    val entries: MutableMap<Any, Any> = ConcurrentHashMap()

    fun clearEntries() = entries.clear()
}
