package app.graph

/** A group of the mod's settings, read and written through [loader], listed under [category]. */
abstract class SettingsBase(val loader: Any, val category: String)
