/*
 * show builds a Label with a deadline, adds it to the list and to the HUD, lays out all labels and
 * schedules hide after duration; hide removes it and lays out again. layout stacks the labels
 * downward in show order from the top margin, each aligned to the right. The companion's shared
 * instance is what the static show uses.
 */
package app.core2

import app.api.ElementModel
import app.async.HudOverlayClient
import app.client.ClientAccess
import app.codec.timerSync
import app.draw.DrawContext
import app.graph.TextFactory
import app.ui.text.TextRenderer
import net.minecraft.class_327
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** Notifications on the HUD: each shows its title over its message for its duration, stacked at the top right. */
class LabelTimerState {

    /** One notification on screen, shown until [until]. */
    class Label(title: String, message: String, val until: TimeMark) : ElementModel() {
        val text = TextRenderer(TextFactory.text(title), TextFactory.text(message))

        /** Keeps to the right edge of the HUD when the window is resized. */
        override fun updatePosition() {
            // Keeps y and recomputes x from the HUD's current width.
            position = Dimensions(HudOverlayClient.bounds.x - bounds.x - MARGIN, position.y)
        }

        override fun draw(context: DrawContext, delta: Float) {
            val font = ClientAccess.Scheduler.client().field_1772
            val graphics = context.graphics
            // Each line is drawn lower than the previous one, at index times font.field_2000 plus
            // lineSpacing.
            text.lines.forEachIndexed { index, line ->
                font.method_22942(
                    line.method_30937(),
                    0f,
                    (index * (font.field_2000 + text.lineSpacing)).toFloat(),
                    text.color.toArgb(),
                    text.shadow,
                    graphics.method_51448().method_23760().method_23761(),
                    graphics.field_44658,
                    class_327.class_6415.field_33993,
                    0,
                    15728880,
                )
            }
        }
    }

    private val labels = CopyOnWriteArrayList<Label>()

    /** When the last notification shown ends; null while none is shown. */
    val timer: TimeMark?
        get() = labels.lastOrNull()?.until

    /** Shows a notification for [duration]; [configure] is applied to its element (e.g. to handle clicks). */
    fun show(title: String, message: String, duration: Duration, configure: ElementModel.() -> Unit = {}): ElementModel {
        val label = Label(title, message, TimeSource.Monotonic.markNow() + duration)
        label.configure()
        labels += label
        HudOverlayClient.addChild(label)
        layout()
        // Removal is only scheduled here; until is used only by timer.
        timerSync(duration) { hide(label) }
        return label
    }

    private fun hide(label: Label) {
        labels -= label
        HudOverlayClient.removeChild(label)
        layout()
    }

    private fun layout() {
        var y = MARGIN
        labels.forEach { label ->
            label.bounds = label.text.bounds()
            label.position = Dimensions(HudOverlayClient.bounds.x - label.bounds.x - MARGIN, y)
            // With MARGIN 4, two labels 10 high sit at y 4 and then 4+10+4 = 18.
            y += label.bounds.y + MARGIN
        }
    }

    companion object {
        private const val MARGIN = 4.0

        val shared = LabelTimerState()

        /** As [LabelTimerState.show] on [shared]; [configure] is handed the notification's element. */
        fun show(title: String, message: String, duration: Duration, configure: (ElementModel) -> Unit = {}): ElementModel =
            shared.show(title, message, duration, configure)

        fun timerOf(state: LabelTimerState): TimeMark? = state.timer
    }
}
