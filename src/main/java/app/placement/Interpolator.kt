/*
 * Single-method interface, so a lambda can blend two T values by delta.
 */
package app.placement

import unnamed.Marker

fun interface Interpolator<T> {
    @Marker fun lerp(src: T, dst: T, delta: Double): T
}
