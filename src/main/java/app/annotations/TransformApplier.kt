/*
 * Renders a list of strings through one shared sprite wrapped in an animated HUD element, keeping
 * both objects alive across calls so their state carries from frame to frame. Each applySprite
 * call isolates its transform, updates the sprite's strings, and restarts a size tween only when
 * the sprite's size differs from the last recorded one. It then picks left or right growth from
 * the available screen width and draws.
 */
package app.annotations

import app.api.Action
import app.api.response.bind
import app.async.HudOverlayClient
import app.client.ClientAccess
import app.codec2.play
import app.colors.Colors
import app.core2.Dimensions
import app.core2.ScaledShape
import app.draw.DrawContext
import app.input.actionSequence
import app.input.scaleMouse
import app.render.createScissorState
import app.model.buildBuilder
import app.graphics.Sprite
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Draws a list of strings as a sprite inside an animated HUD element,
 * flipping the element's side when it would run past the screen width.
 */
object TransformApplier {

    // Last sprite size seen, used to detect changes
    private var defaultPosition: Dimensions = PositionFactory.create()

    private var sprite: Sprite = actionSequence(arrayOf<String>()) {
        setScale(PositionFactory.create(6.0, 6.0))
    }

    private var builder = buildBuilder {
        setAction(sprite)
        setScissor(
            createScissorState(
                active = false,
                strict = true
            )
        )
        setBounds(PositionFactory.create(y = 4.0, z = 10000.0))
        setEasing(Colors.defaultCurve())
        bind(
            action = this,
            transform = ScaledShape(Colors.linear(), thickness = 1.0),
        )
    }

    /**
     * Draws the given strings; see [applySprite].
     */
    fun applySpriteStrings(context: DrawContext, delta: Float, vararg strings: String) {
        applySprite(context, delta, strings.toList())
    }

    fun applySprite(context: DrawContext, delta: Float, list: List<String>) {
        context.matrices.push()
        // Resetting to identity makes the element draw in screen space regardless of the caller's
        // transform; the push at the start and the pop at the end must stay paired.
        context.matrices.peek().positionMatrix.identity()
        sprite.setStrings(list = list)
        // Animate the element's size when the sprite's size changed
        if (sprite.getTransform() != defaultPosition) {
            builder.play(decrypt("", -1806595527 - 596088770), 100.toDuration(DurationUnit.MILLISECONDS)) {
                // The element is sized to the sprite plus 12 on each axis, for example a 40x10
                // sprite gives a 52x22 box.
                builder.setSize(sprite.getTransform().plus(PositionFactory.create(12.0, 12.0)))
            }
            // Recording the size after starting the tween means it restarts only on the next real
            // change, not every frame.
            defaultPosition = sprite.getTransform()
        }

        val width = builder.getShape().width
        val textWidth = sprite.getTransform().width
        val spacing = 12
        val pad = 5
        // For example, a text width of 80 reserves 12 + 80 + 5 = 97; with an element width of 200
        // and a screen width of 280, 297 > 280, so the element flips to grow leftward.
        val spriteReserved = spacing + textWidth + pad
        val screenW = HudOverlayClient.getTransform().width

        if (width + spriteReserved > screenW) {
            builder.setDirection(Action.LEFT)
            builder.setAnchor(Action.RIGHT)
            // The negative speed pairs with the LEFT direction.
            builder.getTween().setSpeed(-5.0)
        }
        else {
            builder.setDirection(Action.RIGHT)
            builder.setAnchor(Action.LEFT)
            builder.getTween().setSpeed(5.0)
        }
        builder.setTween(ClientAccess.getGuiScale().scaleMouse())
        builder.drawTo(context, delta)
        context.matrices.pop()
    }

    // XORs each character with the key plus its index
    private fun decrypt(s: String, key: Int): String {
        val cs = s.toCharArray()
        for (i in cs.indices) {
            // Adding the index to the key means equal characters at different positions produce
            // different output; the result keeps the input's length.
            cs[i] = (cs[i].code xor (key + i)).toChar()
        }
        return String(cs)
    }
}
