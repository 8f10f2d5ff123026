package app.async

import app.layer.EntityLabelBase
import unnamed.Marker

/**
 * Boolean state implementation.
 *
 * @property isFlag boolean value.
 */
data class BooleanState(@Marker var isFlag: Boolean = false) : EntityLabelBase()
