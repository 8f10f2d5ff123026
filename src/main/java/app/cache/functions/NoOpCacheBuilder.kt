/*
 * Subclass of CacheBuilder whose expiry calls ignore both duration and unit and return this same
 * builder, so chained calls keep working, while cleanUp does nothing.
 */
package app.cache.functions

import org.jetbrains.annotations.NotNull
import unnamed.Marker
import java.util.concurrent.TimeUnit

class NoOpCacheBuilder : CacheBuilder() {
    @Marker
    @NotNull
    override fun expireAfter(duration: Long): CacheBuilder {
        return this
    }

    @Marker
    @NotNull
    override fun expireAfter(duration: Long, @NotNull unit: TimeUnit): CacheBuilder {
        return this
    }

    @Marker
    override fun cleanUp() {}
}
