package app.annotations

import app.graffiti.GraffitiType
import kotlin.enums.EnumEntries
import unnamed.Marker

object EnumRegistry {
    @Marker val isEnabled = true
    @Marker val entries: EnumEntries<GraffitiType> =
        GraffitiType.entries
}
