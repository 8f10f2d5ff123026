/*
 * Wraps a DoubleMapper and returns the negation of whatever it maps each input to.
 */
package app.api

import app.layer.DoubleMapper
import unnamed.Marker

class NegatedDoubleFunction @Marker constructor(@Marker val inner: DoubleMapper) : DoubleMapper {
    @Marker
    override fun get(a: Double): Double {
        return -inner.get(a)
    }


}
