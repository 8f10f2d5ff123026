/*
 * Abstract lifetime configuration. Each expireAfter returns a CacheBuilder so calls can be
 * chained.
 */
package app.cache.functions

import java.util.concurrent.TimeUnit

/** Configures how long cached entries live. */
abstract class CacheBuilder {
    abstract fun expireAfter(duration: Long): CacheBuilder

    abstract fun expireAfter(duration: Long, unit: TimeUnit): CacheBuilder

    abstract fun cleanUp()
}
