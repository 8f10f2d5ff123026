/*
 * Wraps a CacheSpec; the secondary constructors build one tagged AppLogs.TIMED, and every accessor
 * and clear() delegates to that shared spec.
 */
package app.core2

import app.delegate.CacheSpec
import app.ui.text.AppLogs
import unnamed.Marker
import java.util.concurrent.TimeUnit

/**
 * A cache with a maximum number of entries and a time-to-live (TTL).
 */
class TimedCache(val spec: CacheSpec) {

    @Marker constructor(count: Int, duration: Long, unit: TimeUnit) : this(
        CacheSpec(
            AppLogs.TIMED,
            count,
            duration,
            unit
        )
    )

    /**
     * The duration expression evaluates to 5, giving 5 entries kept for 5 minutes.
     */
    @Marker
    constructor() : this(5, -5041425597724143698L - -5041425597724143703L, TimeUnit.MINUTES)

    @Marker
    fun maxEntries(): Int = spec.maxEntries

    @Marker
    fun timeout(): Int = spec.timeout

    @Marker
    fun clear() {
        spec.clearEntries()
    }
}
