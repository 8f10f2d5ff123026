package app.annotations

import app.graffiti.GraffitiType
import kotlin.enums.EnumEntries
import unnamed.Marker

object EnumRegistry : PendingBlockEntityTracker("") {
    @Marker override fun computeEnabled() = true
    @Marker override val entries: EnumEntries<GraffitiType> =
        GraffitiType.entries
}
