package jobs

import app.annotations.DelayedAction
import app.annotations.HudLayerRegistry
import app.api.ElementModel
import app.async.HudOverlayClient
import app.core2.Dimensions
import app.draw.DrawContext
import app.render.withScissor
import com.mojang.blaze3d.systems.RenderSystem
import harness.ModHost
import model.Bounds
import net.minecraft.class_332
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class HudTest {
    /** A widget that logs when it is drawn and queues [queued] on the mod's layer. */
    private class Probe(val name: String, depth: Double, val log: MutableList<String>, val queued: List<DelayedAction> = emptyList()) :
        ElementModel() {
        init { z = depth }

        override fun draw(context: DrawContext, delta: Float) {
            log += name
            queued.forEach { HudLayerRegistry.getLayerId().add(it) }
        }
    }

    private fun renderCalls(out: String) = out.lines().filter { it.startsWith("render: ") }.map { it.removePrefix("render: ") }

    @Test
    fun `the overlay follows the window size`() {
        try {
            ModHost.run("resize 1000 600")
            assertEquals(Dimensions(500.0, 300.0), HudOverlayClient.getTransform())
        } finally {
            ModHost.run("resize 854 480")
        }
        assertEquals(Dimensions(427.0, 240.0), HudOverlayClient.getTransform())
    }

    @Test
    fun `widgets and queued draws go by depth, each group clipped to its bounds`() {
        val log = mutableListOf<String>()
        val near = Bounds(10.0, 20.0, 30.0, 40.0)
        val far = Bounds(0.0, 0.0, 5.0, 5.0)
        val queued = listOf(
            DelayedAction({ log += "q3" }, 3.0, near),
            DelayedAction({ log += "q1" }, 1.0, far),
            DelayedAction({ log += "q3b" }, 3.0, near),
            DelayedAction({ log += "q3c" }, 3.0, far),
        )
        val widgets = listOf(Probe("top", 5.0, log, queued), Probe("bottom", -1.0, log), Probe("hidden", 9.0, log))
        widgets[2].visible = false
        widgets.forEach { HudOverlayClient.addChild(it) }
        val out = try {
            ModHost.run("hud")
        } finally {
            widgets.forEach { HudOverlayClient.removeChild(it) }
        }
        assertEquals(listOf("bottom", "top", "q1", "q3", "q3b", "q3c"), log, out)
        // GUI units to pixels at scale 2, y from the bottom of the 480 px frame
        assertEquals(
            listOf(
                "enableScissor 0 470 10 10", "disableScissor",
                "enableScissor 20 360 60 80", "enableScissor 0 470 10 10", "disableScissor",
            ),
            renderCalls(out), out,
        )
        assertEquals(3, out.lines().count { it.trim() == "draw" }, out)
        // Nothing stays queued or clipped for the next frame
        log.clear()
        val next = ModHost.run("hud")
        assertEquals(emptyList<String>(), log)
        assertEquals(emptyList<String>(), renderCalls(next), next)
    }

    @Test
    fun `drawing without the clip puts the innermost clip back after`() {
        ModHost.startLog
        RenderSystem.drainCalls()
        val graphics = class_332()
        graphics.withScissor { RenderSystem.enableScissor(1, 2, 3, 4) }
        assertEquals(listOf("enableScissor 1 2 3 4"), RenderSystem.drainCalls(), "no clip to take off or put back")
        graphics.field_44659.field_43099.addLast(class_332.ScreenRect(0, 0, 400, 200))
        graphics.field_44659.field_43099.addLast(class_332.ScreenRect(10, 20, 30, 40))
        graphics.withScissor { RenderSystem.enableScissor(1, 2, 3, 4) }
        assertEquals(listOf("disableScissor", "enableScissor 1 2 3 4", "enableScissor 20 360 60 80"), RenderSystem.drainCalls())
    }
}
