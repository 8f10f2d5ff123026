/*
 * Keeps a set of listeners where every method synchronizes on the registry, and adding a listener
 * that is already present does nothing.
 */
package app.base

import app.annotation.Listener
import unnamed.Marker

class ListenerRegistry @Marker constructor() {
    /**
     * Membership uses equality, so equal listeners collapse.
     */
    private val listeners = mutableSetOf<Listener>()

    @Marker
    @Synchronized
    fun removeListener(listener: Listener) {
        this.listeners.remove(listener)
    }

    @Marker
    @Synchronized
    fun isRegistered(listener: Listener): Boolean {
        return this.listeners.contains(listener)
    }

    @Marker
    @Synchronized
    fun addListener(listener: Listener) {
        this.listeners.add(listener)
    }
}
