/*
 * Declares a HUD layer's operations: lifecycle calls, drawing at a size and GUI scale, bounds,
 * hiding, and mapping coordinates to a BlockCoord.
 */
package api.response

import app.placement.BlockCoord
import model.Bounds

interface HudLayerHandle {
    fun prepare()

    fun release()

    /**
     * Callers may omit viewport, which then defaults to null.
     */
    fun draw(w: Int, h: Int, guiScale: Double, viewport: FloatArray? = null)

    fun start()

    fun setBounds(bounds: Bounds?)

    fun hide()

    fun finish()

    fun locate(coords: List<*>): BlockCoord
}
