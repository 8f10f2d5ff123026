/*
 * Plain mutable holder of a flag, a count, a label and two untyped slots, with static getters for
 * the slots that Java can call.
 */
package app.graffiti

/** Owner of the graffiti preferences that this package's property refs read and write. */
class Preferences {
    var flag: Boolean = false
    var count: Int = 0
    var label: String = ""
    var delegate: Any? = null
    var external: Any? = null

    companion object {
        @JvmStatic fun getDelegate(preferences: Preferences): Any? = preferences.delegate
        @JvmStatic fun getExternal(preferences: Preferences): Any? = preferences.external
    }
}
