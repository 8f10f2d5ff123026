/*
 * Pairs an OverlayHost with an enabled flag that starts false and that close resets to false.
 */
package app.auth

import app.network.FloatSource
import app.ui.OverlayHost

public class OverlayOptions(
    public val host: OverlayHost,
) : FloatSource {

    public var enabled: Boolean = false

    override fun close() {
        enabled = false
    }
}
