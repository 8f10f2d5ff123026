package app.core

import app.annotations.EnumToStringA

/** Defaults of `bind` (see app/annotations/PropertyBinder.kt). */
object BindDefaults {
    /** Shows an enum option by its `toString()`. */
    @JvmField
    val defaultFormat: (Enum<*>) -> String = EnumToStringA
}
