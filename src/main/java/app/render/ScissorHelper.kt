package app.render

import api.response.ScissorState
import app.client.ClientAccess
import app.core2.Dimensions as DoubleVector
import com.mojang.blaze3d.systems.RenderSystem
import kotlin.math.max
import net.minecraft.class_332

fun createScissorState(
    start: DoubleVector? = null,
    end: DoubleVector? = null,
    active: Boolean = true,
    strict: Boolean=false,
    inclusive: Boolean = false
): ScissorState = ScissorState(start, end, active, strict, inclusive)

// Re-applies the innermost rectangle of the scissor stack, if there is one.
fun class_332.popScissor(): Boolean {
    if (hasScissor()) {
        val scissor = field_44659.field_43099.last
        setScissor(scissor.method_49620().toDouble(), 
            scissor.method_49618().toDouble(), 
            scissor.comp_1196().toDouble(), 
            scissor.comp_1197().toDouble())
        return true
    }

    return false
}

fun class_332.hasScissor(): Boolean =
    field_44659.field_43099.isNotEmpty()

// Converts GUI coordinates to framebuffer pixels, with the y axis flipped to start at the bottom.
fun class_332.setScissor(x: Double, y: Double, width: Double, height: Double) {
    method_51452()
    val win = ClientAccess.window ?: return
    val scale = win.method_4495()
    RenderSystem.enableScissor(
        (x * scale).toInt(),
        (win.method_4506() - (y + height) * scale).toInt(),
        max((width * scale).toInt(), 0),
        max((height * scale).toInt(), 0)
    )
}

fun class_332.resetScissor() {
    if (hasScissor()) {
        disableScissor()
    }
}

fun class_332.disableScissor() {
    method_51452()
    RenderSystem.disableScissor()
}

// Runs the action with scissoring off, then restores the innermost scissor.
inline fun class_332.withScissor(
    crossinline action: () -> Unit
) {
    resetScissor()
    action()
    popScissor()
}
