/*
 * Binary-retained annotation carrying any number of string values.
 */
package app.codec2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import unnamed.Marker

@Retention(AnnotationRetention.BINARY) annotation class Alias(@Marker vararg val value: String)
