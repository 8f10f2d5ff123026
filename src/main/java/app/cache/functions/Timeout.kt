/*
 * An open class with no members. NONE is one shared instance, reachable from Java as a static
 * field.
 */
package app.cache.functions

/** How long a byte source or sink may wait; [NONE] never times out. */
open class Timeout {
    companion object {
        @JvmField
        val NONE: Timeout = Timeout()
    }
}
