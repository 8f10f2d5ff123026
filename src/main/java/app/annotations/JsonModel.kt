package app.annotations

/** Marks a class that is read from and written to JSON by reflection. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class JsonModel
