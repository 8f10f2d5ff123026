package app.annotations

import app.codec2.Alias
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks a declaration that is accessed via reflection at runtime.
 */
@Retention(AnnotationRetention.BINARY)
@Alias
annotation class Keep
