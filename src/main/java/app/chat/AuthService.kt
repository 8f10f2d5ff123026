package app.chat

import app.api.BlockEvent
import app.api.Registry
import app.graph.SettingsBase
import app.render.Presets

object AuthService : SettingsBase(
    Presets.defaultLoader,
    Registry.generalCategory
) {
    /** The server event running now, as last reported; null while none is. */
    @Volatile
    var event: BlockEvent? = null

    fun currentEvent(): BlockEvent? = event
}
