/*
 * A BaseWidget that also keeps a fixed width and height.
 */
package app.element

import app.core2.Dimensions
import app.widget.BaseWidget

class SizedElement(
    renderingDimensions: Dimensions,
    val width: Double,
    val height: Double
) : BaseWidget(renderingDimensions) {}
