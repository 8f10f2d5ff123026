/*
 * Tests the HUD overlay, whose transform halves the window size. Its children are drawn in depth
 * order, and actions queued during a frame run afterwards, grouped by depth and clipped to their
 * bounds by scissor calls. Scissor rectangles are given in GUI units and turned into pixels at
 * scale 2, with y measured from the bottom of the frame. withScissor takes off the innermost clip
 * for a block and puts it back afterwards. The miners and location widgets are placed by their
 * settings and pulled inward when the window shrinks.
 */
package jobs

import app.annotations.DelayedAction
import app.annotations.ElementProps
import app.annotations.HudLayerRegistry
import app.api.ElementModel
import app.api.Settings
import app.async.HudOverlayClient
import app.callback.PropertyDelegates
import app.callbacks.TimerRegistry
import app.config.AppConfig
import app.core.MinersWidgetSetting
import app.core2.Dimensions
import app.draw.DrawContext
import app.element.NamedModelElement
import app.graph.Entry
import app.notification.LocationModule
import app.render.withScissor
import com.mojang.blaze3d.systems.RenderSystem
import harness.ModHost
import model.Bounds
import net.minecraft.class_332
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.time.Duration.Companion.seconds

class HudTest {
    /** A widget that logs when it is drawn and queues [queued] on the mod's layer. */
    private class Probe(val name: String, depth: Double, val log: MutableList<String>, val queued: List<DelayedAction> = emptyList()) :
        ElementModel() {
        /**
         * The depth sets z, which the overlay uses to order children when drawing.
         */
        init { z = depth }

        override fun draw(context: DrawContext, delta: Float) {
            log += name
            // Queues each action on the mod's layer while drawing, so the actions run after the
            // widgets of the frame.
            queued.forEach { HudLayerRegistry.getLayerId().add(it) }
        }
    }

    /**
     * Keeps only the scissor calls the host logs with the "render: " prefix.
     */
    private fun renderCalls(out: String) = out.lines().filter { it.startsWith("render: ") }.map { it.removePrefix("render: ") }

    @Test
    fun `the overlay follows the window size`() {
        try {
            ModHost.run("resize 1000 600")
            // At scale 2, a 1000 by 600 window gives a 500 by 300 transform.
            assertEquals(Dimensions(500.0, 300.0), HudOverlayClient.getTransform())
        } finally {
            ModHost.run("resize 854 480")
        }
        // After the window is resized back, the transform follows it to 427 by 240.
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
        // Children are added in list order, so the drawing order seen below comes from depth
        // alone.
        widgets.forEach { HudOverlayClient.addChild(it) }
        val out = try {
            ModHost.run("hud")
        } finally {
            widgets.forEach { HudOverlayClient.removeChild(it) }
        }
        // Widgets are drawn lowest z first and the hidden one is skipped. Queued actions then run
        // lowest depth first, keeping insertion order at equal depth.
        assertEquals(listOf("bottom", "top", "q1", "q3", "q3b", "q3c"), log, out)
        // GUI units to pixels at scale 2, y from the bottom of the 480 px frame
        assertEquals(
            listOf(
                "enableScissor 0 470 10 10", "disableScissor",
                "enableScissor 20 360 60 80", "enableScissor 0 470 10 10", "disableScissor",
            ),
            renderCalls(out), out,
        )
        // Exactly three bare "draw" lines appear in the frame's output.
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
        // With an empty clip stack there is nothing to take off or put back, so only the block's
        // own call is made.
        assertEquals(listOf("enableScissor 1 2 3 4"), RenderSystem.drainCalls(), "no clip to take off or put back")
        graphics.field_44659.field_43099.addLast(class_332.ScreenRect(0, 0, 400, 200))
        graphics.field_44659.field_43099.addLast(class_332.ScreenRect(10, 20, 30, 40))
        graphics.withScissor { RenderSystem.enableScissor(1, 2, 3, 4) }
        // The clip is switched off before the block and the innermost rectangle is put back after
        // it. For 10,20,30,40 that gives x 20, width 60, height 80, and y = 480 - (20+40)*2 = 360.
        assertEquals(listOf("disableScissor", "enableScissor 1 2 3 4", "enableScissor 20 360 60 80"), RenderSystem.drainCalls())
    }

    @Test
    fun `the miners and location widgets are drawn where their settings and the overlay put them`() {
        val miners = PropertyDelegates.delegateOf(MinersWidgetSetting::widget) as NamedModelElement
        val placed = miners.value
        // Starts a five-second timer whose name must appear in the drawn texts.
        TimerRegistry.start(Entry("h15-timer", Settings("h15", true, 0)), 5.seconds)
        LocationModule.refresh()
        val scaled = Dimensions(2.0, 2.0, 1.0)
        try {
            // Places the widget at 300,100 at scale 2, with hidden set to false.
            miners.update(ElementProps(false, Dimensions(300.0, 100.0), Dimensions(), scaled))
            // The sleep lets the count settle before the first frame is drawn.
            Thread.sleep(1100)
            val idle = ModHost.run("tick", "hud")
            assertTrue("item: game:field_8647 at 300.0,100.0 size 19.2" in idle, idle)
            assertTrue("text \"0\" at 300.0,102.0" in idle, idle)
            assertTrue(ModHost.texts(idle).any { "h15-timer" in it }, idle)
            // Two block breaks followed by a tick raise the drawn count to 2.
            assertTrue("text \"2\" at 300.0,102.0" in ModHost.run("break 1 64 1", "break 2 64 2", "tick", "hud"))
            Thread.sleep(1100)
            // After another sleep the count falls back to 0, so only recent breaks are counted.
            assertTrue("text \"0\" at 300.0,102.0" in ModHost.run("tick", "hud"))
            // A smaller window pulls the widget in from the right edge and the location widget up
            val moved = ModHost.run("resize 600 400", "hud")
            // At 600 by 400 the widget's x moves left by twice the width of its bounds.
            val x = 300.0 - AppConfig.minersElement.bounds.x * 2
            assertTrue("item: game:field_8647 at ${x.toFloat()},100.0" in moved, moved)
            // The location widget is placed at x 0 and half of 200 minus its height. 200 is the
            // scaled height of a 400-pixel window at scale 2.
            assertEquals(Dimensions(0.0, (200 - LocationModule.bounds.y) / 2), LocationModule.position)
            miners.update(ElementProps(true, Dimensions(300.0, 100.0), Dimensions(), scaled))
            val hidden = ModHost.run("hud")
            // A hidden widget is neither drawn nor kept among the overlay's children.
            assertFalse("field_8647" in hidden || AppConfig.minersElement in HudOverlayClient.children(), hidden)
        } finally {
            miners.update(placed)
            // Puts back the saved placement and the default window size, since both are shared
            // with other tests.
            ModHost.run("resize 854 480")
        }
    }
}
