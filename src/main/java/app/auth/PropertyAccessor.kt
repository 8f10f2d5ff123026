package app.auth

import unnamed.Marker

public object PropertyAccessor {

    private val store: MutableMap<Any, MutableMap<String, Any>> = mutableMapOf()

    @Marker public fun put(p: Any, s: String, v: Any) {
        store.getOrPut(p) { mutableMapOf() }[s] = v
    }

    @Marker public fun get(p: Any, s: String) : Any? {
        return store[p]?.get(s)
    }

}
