package app.input

import app.client.ClientAccess
import app.core2.Dimensions

/** The mouse position in GUI coordinates ([scaledPosition]); this is the GUI scale factor, already held in the window's GUI size. */
fun Double.scaleMouse(): Dimensions = scaledPosition(ClientAccess.mouse)
