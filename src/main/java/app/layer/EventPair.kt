/*
 * Holder pairing two non-null event types, with value-based equality from the data class.
 */
package app.layer

import org.jetbrains.annotations.NotNull
import app.base.Holder
import app.placement.EventType

data class EventPair(
    @NotNull
    val first: EventType,
    @NotNull
    val second: EventType
) : Holder
