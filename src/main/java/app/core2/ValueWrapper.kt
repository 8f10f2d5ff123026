package app.core2

import app.ui.OverlayHost
import app.network.FloatSource

/**
 * A [FloatSource] that holds an [OverlayHost].
 *
 * @param host the wrapped overlay host.
 */
class ValueWrapper(val host: OverlayHost) : FloatSource {

}
