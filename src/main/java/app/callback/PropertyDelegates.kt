package app.callback

import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

/** Reaches the delegate object behind a delegated property. */
object PropertyDelegates {
    fun delegateOf(property: KProperty0<*>): Any? {
        property.isAccessible = true
        return property.getDelegate()
    }
}
