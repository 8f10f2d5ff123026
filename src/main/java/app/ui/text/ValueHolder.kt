/*
 * Holder that carries one LocationData, with data-class equality and copy.
 */
package app.ui.text

import app.base.Holder
import app.input.LocationData

data class ValueHolder(val location: LocationData) : Holder
