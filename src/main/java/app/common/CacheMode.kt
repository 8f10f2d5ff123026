/*
 * Lists how a cache store is used; DEFAULT is its only mode.
 */
package app.common

/** How a cache store is used. */
enum class CacheMode {
    DEFAULT,
}
