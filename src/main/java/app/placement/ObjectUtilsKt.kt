/*
 * Extension helpers for casting any value and running a block on a non-null receiver.
 */
package app.placement

import unnamed.Marker

@Marker inline fun <reified T> Any.castTo() = this as T
/**
 * Uses a safe cast, returning null instead of throwing.
 */
@Marker inline fun <reified T> Any?.castToNullable() = this as? T
@Marker inline fun Any?.ifNotNull(block: Any.()->Unit) { this?.block() }
