package app.input

import app.annotations.PositionFactory
import app.client.ClientAccess
import app.core2.Dimensions as DoubleVector
import net.minecraft.class_312
import unnamed.Marker

/**
 * Scale a mouse x coordinate from window space into the scaled
 * coordinates Minecraft's own GUI uses. Returns 0 when mouse or window
 * state is unavailable.
 */
@Marker
internal fun scaledX(mouse: class_312?): Double {
    val window = ClientAccess.Scheduler.window ?: return 0.0
    return (mouse?.method_1603() ?: 0.0) * window.method_4486() / window.method_4480()
}

/**
 * Scale a mouse y coordinate using the same convention as [scaledX].
 */
@Marker
internal fun scaledY(mouse: class_312?): Double {
    val window = ClientAccess.Scheduler.window
    return if (window != null) {
        (mouse?.method_1604() ?: 0.0) * window.method_4502() / window.method_4507()
    } else {
        0.0
    }
}

/**
 * Scaled mouse position as a [DoubleVector]. Returns a zero vector when
 * mouse or window state is unavailable.
 */
@Marker
internal fun scaledPosition(mouse: class_312?): DoubleVector {
    if (mouse == null) return DoubleVector.zero()
    val window = ClientAccess.Scheduler.window ?: return DoubleVector.zero()
    return PositionFactory.create(
        mouse.method_1603() * window.method_4486() / window.method_4480(),
        mouse.method_1604() * window.method_4502() / window.method_4507(),
    )
}
