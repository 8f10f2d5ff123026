/*
 * Stores twelve untyped values in one fixed array. Each static readPn returns slot n-1, so readP1
 * reads values[0] and readP12 reads values[11]. @JvmStatic also makes them static methods of
 * PropertyOwner for Java callers. Nothing here fills the slots, so each read gives null until some
 * code writes into values.
 */
package app.annotation

/** Owner of the twelve values that this package's PropertyRef classes read. */
class PropertyOwner {
    /** The values, in the order of their read accessors (readP1 reads the first). */
    val values = arrayOfNulls<Any?>(12)

    companion object {
        @JvmStatic fun readP1(owner: PropertyOwner): Any? = owner.values[0]
        @JvmStatic fun readP2(owner: PropertyOwner): Any? = owner.values[1]
        @JvmStatic fun readP3(owner: PropertyOwner): Any? = owner.values[2]
        @JvmStatic fun readP4(owner: PropertyOwner): Any? = owner.values[3]
        @JvmStatic fun readP5(owner: PropertyOwner): Any? = owner.values[4]
        @JvmStatic fun readP6(owner: PropertyOwner): Any? = owner.values[5]
        @JvmStatic fun readP7(owner: PropertyOwner): Any? = owner.values[6]
        @JvmStatic fun readP8(owner: PropertyOwner): Any? = owner.values[7]
        @JvmStatic fun readP9(owner: PropertyOwner): Any? = owner.values[8]
        @JvmStatic fun readP10(owner: PropertyOwner): Any? = owner.values[9]
        @JvmStatic fun readP11(owner: PropertyOwner): Any? = owner.values[10]
        @JvmStatic fun readP12(owner: PropertyOwner): Any? = owner.values[11]
    }
}
