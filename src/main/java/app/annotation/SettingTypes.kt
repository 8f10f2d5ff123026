package app.annotation

import app.api.ElementModel

/** The widget models that settings pages show. */
object SettingTypes {
    /** A widget with no content of its own. */
    val empty: ElementModel = ElementModel()
}
