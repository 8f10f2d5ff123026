package app.api

import app.core.AppDirectories

/** Where the mod's settings are listed. */
object Registry {
    /** The category of the settings that belong to no other: named after the mod. */
    val generalCategory: String = AppDirectories.name
}
