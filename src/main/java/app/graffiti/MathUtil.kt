/*
 * Inline helpers for interpolation and squaring.
 */
package app.graffiti

import net.minecraft.class_3532
import unnamed.Marker

/**
 * Amount is passed first, then start and stop.
 */
@Marker
inline fun lerp(start: Double, stop: Double, amount: Double) = class_3532.method_16436(amount, start, stop)

@Marker
inline fun square(num: Double) = num * num

/**
 * Narrows amount to Float for the call.
 */
@Marker
inline fun lerp(start: Float, stop: Float, amount: Double) = class_3532.method_16439(amount.toFloat(), start, stop)
