package app.codec2

/** Names the transformer that a member is handed to when the mod is loaded. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class Transform(val value: String)
