/*
 * Keeps named values per owner; put overwrites a name's earlier value, and get returns null for an
 * unknown owner or name.
 */
package app.auth

import unnamed.Marker

public object PropertyAccessor {

    private val store: MutableMap<Any, MutableMap<String, Any>> = mutableMapOf()

    @Marker public fun put(owner: Any, name: String, value: Any) {
        store.getOrPut(owner) { mutableMapOf() }[name] = value
    }

    @Marker public fun get(owner: Any, name: String) : Any? {
        return store[owner]?.get(name)
    }

}
