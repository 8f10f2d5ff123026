package app.input

import app.client.ClientAccess
import app.core2.Dimensions

/** The mouse position in GUI coordinates, this being the GUI scale factor. */
fun Double.scaleMouse(): Dimensions {
    val mouse = ClientAccess.mouse ?: return Dimensions.zero()
    return Dimensions(mouse.method_1603() / this, mouse.method_1604() / this)
}
