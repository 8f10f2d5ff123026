package app.api

import app.math.DoubleMapper
import unnamed.Marker

class NegatedDoubleFunction @Marker constructor(@Marker val inner: DoubleMapper) : DoubleMapper {
    @Marker
    override fun get(a: Double): Double {
        return -inner[a]
    }


}
