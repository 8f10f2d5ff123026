package app.entity

import unnamed.Marker

/**
 * Provides a null value for optional function parameters.
 */
object NullSupplier : () -> Nothing? {

    @Marker
    override fun invoke(): Nothing? = null
}
