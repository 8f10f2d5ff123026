package unnamed

/** Marks the mod's own declarations; it carries no behaviour. */
@Retention(AnnotationRetention.BINARY)
annotation class Marker
