/*
 * Moves a ValueDelegate between fixed start and end values: update picks the end or an
 * interpolated value, and setToStart and setToEnd jump directly.
 */
package app.core

import app.delegate.ValueDelegate
import unnamed.Marker

class Tween<T : Any?>(delegate: ValueDelegate<T>, start: Any?, end: Any?) {
    val delegate: ValueDelegate<T> = delegate
    val start: T = start as T
    val end: T = end as T

    @Marker open fun setToEnd() {
        delegate.setValue(end)
    }

    @Marker open fun update(v: Double) {
        // Progress at or above 1.0, such as 1.2, snaps to end without calling lerp.
        if (v >= 1.0) {
            setToEnd()
        } else {
            delegate.setValue(delegate.interpolator().lerp(start, end, v))
        }
    }

    @Marker open fun setToStart() {
        delegate.setValue(start)
    }
}
