/*
 * One map, shared across threads, holding each registered cache setting by key.
 */
package app.blocks

import gui.Setting
import java.util.concurrent.ConcurrentHashMap

/** The cache settings registered so far, by key. */
object CacheManager {
    @JvmField
    val registry: MutableMap<String, Setting<*>> = ConcurrentHashMap()
}
