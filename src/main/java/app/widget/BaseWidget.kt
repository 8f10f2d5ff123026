/*
 * Keeps a widget's position as a Dimensions value, imported under the name DoubleVector.
 */
package app.widget

import app.core2.Dimensions as DoubleVector
import app.network.FloatSource

/** A widget event or element placed at a point given in screen dimensions. */
open class BaseWidget(private val dimensions: DoubleVector) : FloatSource {
    fun dimensions(): DoubleVector = dimensions
}
