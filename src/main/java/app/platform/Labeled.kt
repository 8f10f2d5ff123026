/*
 * Declares an annotation holding one string, kept in class files but invisible to reflection.
 */
package app.platform

import app.codec2.Alias
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Alias
@Retention(AnnotationRetention.BINARY)
annotation class Labeled(
    val value: String,
)
