/*
 * Owns the single layer id and the ScissorHandle that the HUD layer is drawn through. The handle
 * keeps the frame height and GUI scale from draw and turns each bounds given to setBounds into a
 * GL scissor rectangle in framebuffer pixels. prepare, start, hide, finish and release all clear
 * the scissor. draw must come before setBounds so the conversion uses the current frame. locate
 * counts layers by key: three Layers keyed a, a and b give BlockCoord(3, 2, 1); other entries
 * count only toward the first number.
 */
package app.annotations

import api.response.HudLayerHandle
import app.layer.HudLayerId
import app.placement.BlockCoord
import com.mojang.blaze3d.systems.RenderSystem
import model.Bounds
import kotlin.math.max

/** The mod's one HUD layer: what is queued on it each frame and the handle that draws and clips it. */
object HudLayerRegistry {
    private val layerId = HudLayerId()
    private val handle = ScissorHandle()

    fun getHandle(): HudLayerHandle = handle

    fun getLayerId(): HudLayerId = layerId
}

/**
 * Draws the HUD layer in the frame set by [draw] (window size in pixels and GUI scale) and clips each group of
 * delayed draws to its bounds, given in GUI units.
 */
private class ScissorHandle : HudLayerHandle {
    private var frameHeight = 0
    private var guiScale = 1.0
    /**
     * Records whether this handle turned the scissor on, so clearing disables only a scissor it
     * enabled.
     */
    private var clipped = false

    override fun prepare() {
        setBounds(null)
    }

    override fun release() {
        setBounds(null)
    }

    override fun draw(w: Int, h: Int, guiScale: Double, viewport: FloatArray?) {
        frameHeight = h
        this.guiScale = guiScale
    }

    override fun start() {
        setBounds(null)
    }

    /**
     * With guiScale 2 and frameHeight 480, bounds at (10, 20) sized 100 by 50 give a scissor at x
     * 20 and y 480 - 70 * 2 = 340, 200 wide and 100 high; negative sizes are clamped to 0.
     */
    override fun setBounds(bounds: Bounds?) {
        if (bounds == null) {
            if (clipped) RenderSystem.disableScissor()
            clipped = false
            return
        }
        // GUI units to framebuffer pixels, with the y axis starting at the bottom
        RenderSystem.enableScissor(
            (bounds.x * guiScale).toInt(),
            (frameHeight - (bounds.y + bounds.height) * guiScale).toInt(),
            max((bounds.width * guiScale).toInt(), 0),
            max((bounds.height * guiScale).toInt(), 0),
        )
        clipped = true
    }

    override fun hide() {
        setBounds(null)
    }

    override fun finish() {
        setBounds(null)
    }

    /** Counts a batch of keyed layers: how many, how many distinct keys, and the batch itself. */
    override fun locate(coords: List<*>): BlockCoord =
        BlockCoord(coords.size, coords.mapNotNull { (it as? app.layer.Layer)?.keyed?.key }.distinct().size, 1)
}
