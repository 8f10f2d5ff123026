/*
 * Single-method interface, so a lambda returning a map can serve.
 */
package app.auth

/** Authentication data readable as a map. */
fun interface Auth {
    fun map(): Map<*, *>
}
