/*
 * Stores settings by key in insertion order, with a flag and live views of the map.
 */
package app.settings

/** The app's settings by key, in the order they were first stored. */
class Settings {
    private val byKey = LinkedHashMap<String, Any?>()

    /** Set when these settings are marked (read by `app.async.BeanIntrospection.isFlagged`). */
    var isFlagged: Boolean = false

    /**
     * Live view: removals through it change the settings.
     */
    val entries: MutableSet<MutableMap.MutableEntry<String, Any?>> get() = byKey.entries

    val values: MutableCollection<Any?> get() = byKey.values
}
