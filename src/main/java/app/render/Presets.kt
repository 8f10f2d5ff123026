package app.render

import app.mapping.ResponseMapper

/** The mod's stock choices. */
object Presets {
    /** Settings are read and written as JSON. */
    val defaultLoader = ResponseMapper
}
