package app.chat

import app.api.Registry
import app.graph.SettingsBase
import app.render.Presets

object AuthService : SettingsBase(
    Presets.defaultLoader,
    Registry.generalCategory
)
