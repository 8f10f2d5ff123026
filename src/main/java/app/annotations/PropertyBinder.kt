package app.annotations

import app.callback.PropertyDelegates
import app.core.BindDefaults
import app.delegate.ValueDelegate
import kotlin.reflect.KMutableProperty0
import unnamed.Marker

// Applies the given settings to the delegate behind this property, if it has one
@Deprecated("Not working with obfuscation")
@Marker
fun KMutableProperty0<*>.bind(name: String = this.name, duration: Long, format: (Enum<*>) -> String = BindDefaults.defaultFormat) {
    (PropertyDelegates.delegateOf(this) as ValueDelegate<*>?)?.applyTo(name, duration, format)
}
