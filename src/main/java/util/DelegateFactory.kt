/*
 * Builds ValueDelegate objects for an Action through ReflectionBinder. It binds either a property
 * reference or a non-null value, whose runtime class picks the binding.
 */
package util

import app.reflect.ReflectionBinder
import app.api.Action
import app.delegate.ValueDelegate
import kotlin.reflect.KMutableProperty0

fun fromProperty(owner: Action, property: KMutableProperty0<*>): ValueDelegate<*> =
    ReflectionBinder.bindProperty(owner, property)

fun fromInstance(owner: Action, property: Any?): ValueDelegate<*> =
    ReflectionBinder.createAnimatedValue(owner, property!!::class, property)

/**
 * Like fromInstance, but passes false as the extra flag. A null property throws at !!.
 */
fun fromValue(owner: Action, property: Any?): ValueDelegate<*> =
    ReflectionBinder.createAnimatedValue(owner, property!!::class, property, false)
