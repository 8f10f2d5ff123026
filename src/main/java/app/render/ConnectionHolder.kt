/*
 * Exposes a panel, layer and socket together, with a component that may be null.
 */
package app.render

import app.layer.Layer
import app.core.Component
import java.net.Socket

interface ConnectionHolder {
    val panel: Panel
    val layer: Layer
    val socket: Socket
    val component: Component?
}
