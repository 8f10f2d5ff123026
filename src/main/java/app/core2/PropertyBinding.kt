package app.core2

import app.api.Action
import app.delegate.ValueDelegate
import app.placement.Interpolator
import kotlin.reflect.KMutableProperty0
import unnamed.Marker

/**
 * A `ValueDelegate` implementation backed by a `KMutableProperty0`.
 * Reads and writes the value of the wrapped property.
 */
class PropertyBinding<T>(
    val property: KMutableProperty0<T>,
    interpolator: Interpolator<T>,
    action: Action,
    initial: Any?) : ValueDelegate<T>(interpolator, action, initial) {

    @Marker
    override fun getValue(): Any? {
        return property.get()
    }

    @Marker
    override fun setValue(value: Any?) {
        property.set(value as T)
    }
}
