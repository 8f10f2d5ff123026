/*
 * Reaches behind a bound zero-argument property reference in two ways. getPropertyValue hands its
 * receiver and name to PropertyAccessor, and delegateOf returns the delegate object.
 */
package app.callback

import app.auth.PropertyAccessor
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.PropertyReference
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

public inline fun getPropertyValue(property: KProperty0<*>): Any? =
    PropertyAccessor.get((property as CallableReference).boundReceiver, (property as PropertyReference).name)

/** Reaches the delegate object behind a delegated property. */
object PropertyDelegates {
    fun delegateOf(property: KProperty0<*>): Any? {
        // Needed so getDelegate can read a private delegate field. The flag stays set after the
        // call returns.
        property.isAccessible = true
        return property.getDelegate()
    }
}
