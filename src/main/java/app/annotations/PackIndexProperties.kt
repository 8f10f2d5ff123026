/*
 * The index is null unless given, and packIndexValue returns it as Any? to static callers.
 */
package app.annotations

/** Holds the resource pack index that [PackIndexPropertyRef] reads by bound reference. */
class PackIndexProperties(var packIndex: PackIndex? = null) {
    companion object {
        @JvmStatic fun packIndexValue(owner: PackIndexProperties): Any? = owner.packIndex
    }
}
