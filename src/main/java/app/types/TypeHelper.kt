/*
 * Builds java.lang.reflect Type objects for generic types. typeToken captures a reified type
 * through an anonymous Gson TypeToken subclass, listType builds List of an element type, and
 * parameterizedSuperclass returns null for a non-generic superclass.
 */
package app.types

import app.types.ParameterizedTypeImpl
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

inline fun <reified T> typeToken(): Type = object : TypeToken<T>() {}.type

fun parameterized(raw: Type, vararg args: Type): ParameterizedTypeImpl =
    ParameterizedTypeImpl(raw, *args)

inline fun <reified T : Any> listType(
    elementType: Type = T::class.java
): ParameterizedTypeImpl = parameterized(List::class.java, elementType)

fun parameterizedSuperclass(clazz: Class<*>): ParameterizedType? =
    clazz.genericSuperclass as? ParameterizedType
