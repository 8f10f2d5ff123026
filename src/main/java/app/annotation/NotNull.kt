package app.annotation

/** Says that a value is never null. */
@Retention(AnnotationRetention.BINARY)
annotation class NotNull
