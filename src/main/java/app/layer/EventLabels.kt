/*
 * Maps four event types to message keys and resolves an event's label, falling back to its display
 * name when no key is listed.
 */
package app.layer

import api.response.CharSequences
import org.jetbrains.annotations.NotNull
import app.placement.EventType
import unnamed.Marker

@NotNull
public val labels: Map<EventType, String> = mapOf(
    EventType.MYTHICAL_EVENT to "evo-plus.event.mythical-event",
    EventType.GOLDEN_CHIN to "evo-plus.event.golden-chin",
    EventType.ANCIENT_GUARDIAN to "evo-plus.event.ancient-guardian",
    EventType.GENEROUS_OWL to "evo-plus.event.generous-owl",
)

@NotNull
@Marker
public fun label(@NotNull event: EventType): String {
    // A listed key is passed through CharSequences.format; any other event uses displayName().
    return labels[event]?.let(CharSequences::format) ?: event.displayName()
}
