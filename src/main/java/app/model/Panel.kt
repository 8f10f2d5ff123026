/*
 * A Builder with one child Action, drawn at a point shifted across by its Tween and down by the
 * stored bounds. The setters only record state; drawTo does the work each frame. drawTo first
 * steps the running size animations, then places and translates the panel and draws it.
 */
package app.model

import api.response.ScissorState
import app.api.Action
import app.builder.Builder
import app.colors.Colors
import app.core2.Dimensions
import app.draw.DrawContext
import kotlin.time.Duration
import kotlin.time.TimeSource

/** A new [Panel] set up by [block]. */
fun buildBuilder(block: Panel.() -> Unit): Panel = Panel().apply(block)

/**
 * A panel showing one element ([setAction]) beside a point ([setTween]): shifted across by the tween's speed,
 * put left of the point when anchored [Action.RIGHT], moved down by the bounds' y and drawn at their depth.
 * Its size changes can be [animate]d over a time.
 */
class Panel : Builder() {
    var scissor: ScissorState? = null
        private set
    var curve: Colors.Curve = Colors.defaultCurve()
        private set
    var direction: Int = Action.RIGHT
        private set
    private var anchor = Action.LEFT
    private var content: Action? = null
    private var offset = Dimensions.zero()
    private var point = Dimensions.zero()
    private val tween = Tween()
    private val animations = HashMap<String, Animation>()

    fun setAction(action: Action) {
        content?.let(::removeChild)
        content = addChild(action)
    }

    fun setScissor(state: ScissorState) { scissor = state }

    /** Moves the panel down by [bounds]' y from the point and draws it at their depth. */
    @JvmName("setOffset")
    fun setBounds(bounds: Dimensions) {
        offset = bounds
        z = bounds.z
    }

    fun setEasing(curve: Colors.Curve) { this.curve = curve }

    fun setSize(size: Dimensions) = setDimensions(size)

    /** Where the panel was last drawn. */
    fun getShape(): Dimensions = position

    fun setDirection(direction: Int) { this.direction = direction }

    fun setAnchor(anchor: Int) { this.anchor = anchor }

    fun getTween(): Tween = tween

    /** The point the panel is drawn beside. */
    fun setTween(point: Dimensions) { this.point = point }

    /** Runs [block] and moves the panel's size from what it was to what [block] set over [duration]. */
    fun animate(name: String, duration: Duration, block: () -> Unit) {
        val from = getTransform()
        block()
        // Animations are stored by name, so starting one under a name already running replaces it.
        animations[name] = Animation(from, getTransform(), duration, TimeSource.Monotonic.markNow())
        // Resets to the starting size, so the change shows only through drawTo's interpolation and
        // not as a jump.
        setDimensions(from)
    }

    fun drawTo(context: DrawContext, delta: Float) {
        val iterator = animations.values.iterator()
        while (iterator.hasNext()) {
            val animation = iterator.next()
            // Dividing one Duration by another gives a Double fraction. At 150 ms into a 300 ms
            // animation it is 0.5, halfway from from to to. Past the end, t is clamped for the
            // lerp and the entry is removed.
            val t = animation.start.elapsedNow() / animation.duration
            setDimensions(animation.from.lerp(animation.to, t.coerceIn(0.0, 1.0)))
            if (t >= 1.0) iterator.remove()
        }
        // With anchor RIGHT, bounds.x is subtracted so the panel ends at the point. For example,
        // point.x 100, speed 10 and bounds.x 40 give x 70.
        val x = point.x + tween.speed - if (anchor == Action.RIGHT) bounds.x else 0.0
        position = Dimensions(x, point.y + offset.y, offset.z)
        context.matrices.push()
        try {
            // push and pop inside try/finally keep the matrix stack balanced even if draw throws.
            context.matrices.peek().positionMatrix.translate(position.x.toFloat(), position.y.toFloat(), 0f)
            draw(context, delta)
        } finally {
            context.matrices.pop()
        }
    }

    /** How far across from the point the panel is drawn. */
    class Tween {
        var speed: Double = 0.0
            private set

        fun setSpeed(speed: Double) { this.speed = speed }
    }

    private class Animation(val from: Dimensions, val to: Dimensions, val duration: Duration, val start: TimeSource.Monotonic.ValueTimeMark)
}
