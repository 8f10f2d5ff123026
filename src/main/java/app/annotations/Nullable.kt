package app.annotations

/** Says that a value may be null. */
@Retention(AnnotationRetention.BINARY)
annotation class Nullable
