package app.callback

import app.auth.PropertyAccessor
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.PropertyReference
import kotlin.reflect.KProperty0

public inline fun getPropertyValue(property: KProperty0<*>): Any? =
    PropertyAccessor.readProperty((property as CallableReference).boundReceiver, (property as PropertyReference).name)
