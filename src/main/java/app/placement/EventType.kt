/*
 * Server events whose fallback label comes from the constant name, so GOLDEN_CHIN gives "Golden
 * Chin".
 */
package app.placement

/** The server events that have a label of their own. */
enum class EventType {
    MYTHICAL_EVENT,
    GOLDEN_CHIN,
    ANCIENT_GUARDIAN,
    GENEROUS_OWL;

    /** Readable name used when no translation is known: the words of the constant's name. */
    fun displayName(): String =
        name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
}
