/*
 * Builds ValueDelegates with the interpolator registered for the initial value's runtime class, or
 * with a stepping interpolator when none is registered.
 */
package app.factories

import app.api.ElementModel
import app.delegate.ValueDelegate
import app.placement.Interpolator
import app.reflect.ReflectionBinder

object DelegateFactory {
    /**
     * An animatable value of [owner] starting at [initial], blended by the interpolator known for its type;
     * a value of a type without one changes at the end of an animation.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> create(owner: ElementModel, initial: T): ValueDelegate<T> {
        // The fallback returns from for any delta below 1.0 and to from 1.0 on, so at 0.99 nothing
        // has moved yet.
        val interpolator = ReflectionBinder.interpolators[initial::class] as Interpolator<T>?
            ?: Interpolator { from, to, delta -> if (delta >= 1.0) to else from }
        return ValueDelegate(interpolator, owner, initial)
    }
}
