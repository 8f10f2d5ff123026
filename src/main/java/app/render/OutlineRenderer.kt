/*
 * Draws shapes on the draw context: drawRect hands corner coordinates to ShapeRenderer, drawBorder
 * composes up to four drawRect strips, drawFilled delegates to FilledShapeRenderer, and
 * drawOutline runs the post effect named by outlineId through a frame graph. outlineId is a
 * mutable shared field read on every drawOutline call, so reassigning it changes the effect used
 * next.
 */
package app.render

import app.async.FilledShapeRenderer
import app.auth.ShapeRenderer
import app.client.ClientAccess
import app.render.FlagSet
import net.minecraft.class_1921
import net.minecraft.class_279
import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_9909
import net.minecraft.class_9922
import net.minecraft.class_9960
import unnamed.Marker

@JvmField
var outlineId: class_2960 = class_2960.method_60656("")

// Runs the outline post effect over the client's main framebuffer.
@Marker
fun class_332.drawOutline(thickness: Float = 5.0f) {
    // A thickness of 1.0 or less draws nothing.
    if (thickness > 1.0f) {
        method_51452()
        val client = ClientAccess.Scheduler.client()
        // Returns before any uniform or graph setup if the lookup yields null.
        val shader = client.method_62887().method_62941(outlineId, class_9960.field_53902) ?: return

        shader.method_57799(xorString("", 0xf93aa509.toInt() xor 0x81027456.toInt()), thickness)

        val clientFramebuffer = client.method_1522()
        // A fresh graph is built per call; the client framebuffer is imported before method_62234
        // receives it, and nothing in the graph is executed until method_61909.
        val frameGraphBuilder = class_9909()
        val framebufferSet = class_279.class_9961.method_62241(
            class_279.field_53104,
            frameGraphBuilder.method_61914(xorString("", 19515422 - -1997474113), clientFramebuffer)
        )

        shader.method_62234(frameGraphBuilder, clientFramebuffer.field_1482, clientFramebuffer.field_1481, framebufferSet)
        // The cast throws ClassCastException if field_53066 holds another type.
        frameGraphBuilder.method_61909(client.field_1773.field_53066 as class_9922)
        clientFramebuffer.method_1235(false)
    }
}

@Marker
fun class_332.drawRect(
    x1: Double,
    y1: Double,
    x2: Double,
    y2: Double,
    z: Double = 0.0,
    color: Int
) {
    // Takes two corners rather than a width and height, which drawBorder relies on when computing
    // each strip.
    ShapeRenderer.fillRect(
        method_51448(),
        field_44658,
        class_1921.method_51784(),
        x1,
        y1,
        x2,
        y2,
        z,
        color,
    )
}

@Marker
fun class_332.drawFilled(
    x: Float,
    y: Float,
    width: Float,
    height: Float,
    z: Float = 1000.0f,
    radius: Float = 5.0f,
    offsetX: Float = 0f,
    offsetY: Float = 0f,
    color: Int = -1
) {
    // Unlike drawRect, this calls method_51452 before filling; the default color -1 has all 32
    // bits set.
    method_51452()
    FilledShapeRenderer.fillRounded(
        method_51448(),
        x,
        y,
        width,
        height,
        z,
        radius,
        offsetX,
        offsetY,
        color
    )
}

// Draws each edge selected in flags as a filled strip of the given thickness.
@Marker
fun class_332.drawBorder(
    x: Double,
    y: Double,
    width: Double,
    height: Double,
    z: Double = 0.0,
    thickness: Double,
    flags: FlagSet = FlagSet(15),
    color: Int
): Unit = flags.run {
    // With x 10, y 20, width 100, height 50 and thickness 2, the top strip spans y 20 to 22, the
    // bottom y 68 to 70, the left x 10 to 12 and the right x 108 to 110; each corner square is
    // covered by two strips.
    if (hasTop()) {
        drawRect(
            x1 = x,
            y1 = y,
            x2 = x + width,
            y2 = y + thickness,
            z = z,
            color = color
        )
    }

    if (hasBottom()) {
        drawRect(
            x1 = x,
            y1 = y + height - thickness,
            x2 = x + width,
            y2 = y + height,
            z = z,
            color = color
        )
    }

    if (hasLeft()) {
        drawRect(
            x1 = x,
            y1 = y,
            x2 = x + thickness,
            y2 = y + height,
            z = z,
            color = color
        )
    }

    if (hasRight()) {
        drawRect(
            x1 = x + width - thickness,
            y1 = y,
            x2 = x + width,
            y2 = y + height,
            z = z,
            color = color
        )
    }
}

// XOR-decodes a string whose key grows by one per character.
private fun xorString(s: String, i: Int): String =
    String(s.mapIndexed { index, char -> (char.code xor (i + index)).toChar() }.toCharArray())
