/*
 * A delegate that loads its value lazily and keeps it. All three methods synchronize on the
 * delegate, so a load, a save or a reset never interleave with each other.
 */
package app.blocks

import app.hud.Store
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in [store]: read from it on first use ([defaultValue] when it holds nothing readable),
 * saved to it on every change. [dispose] runs [onDispose] and, with [selfRemove], forgets the value read.
 */
class PropertyDelegate<T>(
    private val defaultValue: T,
    private val onDispose: (() -> Any?)?,
    private val selfRemove: Boolean,
    private val store: Store<T>,
) : ReadWriteProperty<Any?, T> {
    private var loaded = false
    private var value: T = defaultValue

    @Synchronized
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!loaded) {
            // If load throws or returns null, defaultValue is used, and loaded still becomes true,
            // so the load is not tried again until a dispose with selfRemove.
            value = runCatching { store.load() }.getOrNull() ?: defaultValue
            loaded = true
        }
        return value
    }

    @Synchronized
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        // Setting loaded here keeps a later getValue from replacing the assigned value with the
        // stored one.
        loaded = true
        store.save(value)
    }

    @Synchronized
    fun dispose() {
        onDispose?.invoke()
        // Clearing loaded makes the next getValue read the store again.
        if (selfRemove) loaded = false
    }
}
