/*
 * Keeps a child builder's width at this node's width times a stored fraction, with the height
 * unchanged. setValue stores and applies a value directly. tweenTo hands startTweenTo a 100 ms
 * duration whose final step calls setValue. applyVector re-applies the fraction whenever this node
 * is resized.
 */
package app.auth

import app.annotations.Vec
import app.builder.Builder
import app.codec2.startTweenTo
import app.core.Attachment
import app.core2.Dimensions as DoubleVector
import app.events.EventBus
import app.models.Actions
import unnamed.Marker
import kotlin.time.Duration.Companion.milliseconds

class TweenedValue(
    startValue: Double,
    val eventBus: EventBus
) : Builder() {

    val builder: Builder = addChild(Actions.byStandingOn {
        attachTo(eventBus.subscription())
    })

    val value: Double
        @Marker get() = currentValue

    private var currentValue: Double = 0.0

    init {
        // Declaration order matters here: builder and currentValue are already initialised above,
        // so setValue can size the child.
        setValue(startValue)
        attachTo(eventBus.source())
    }

    @Marker
    fun tweenTo(targetValue: Double) {
        // When the value already equals the target, no tween is started. The value itself only
        // changes in the final step.
        if (value != targetValue) {
            startTweenTo(
                decode("", 0xff5bcd3c.toInt() xor 0x2423337b),
                100.milliseconds,
                finalStep = { _: Attachment, _: TweenedValue -> setValue(targetValue) }
            )
        }
    }

    @Marker
    fun setValue(value: Double) {
        currentValue = value
        builder.applyVector(Vec.of(dimensions().width * value, dimensions().height))
    }

    @Marker
    override fun applyVector(dimensions: DoubleVector) {
        super.applyVector(dimensions)
        // This uses the dimensions passed in rather than dimensions(), so the child follows the
        // size being applied.
        builder.applyVector(Vec.of(dimensions.width * value, dimensions.height))
    }

    companion object {
        // Reverses the per-character XOR applied to embedded strings.
        private fun decode(s: String, key: Int): String {
            val chars = s.toCharArray()
            for (index in chars.indices) {
                chars[index] = (chars[index].code xor (key + index)).toChar()
            }
            return String(chars)
        }
    }
}
