package util

import app.callback.DoubleValue
import unnamed.Marker

/**
 * Создает DoubleValue из значения типа Double.
 */
@Marker
fun ofDouble(value: Double): DoubleValue = DoubleValue(value)

/**
 * Создает DoubleValue из значения типа Int.
 */
@Marker
fun ofInt(value: Int): DoubleValue = DoubleValue(value.toDouble())

/**
 * Создает DoubleValue из значения типа Float.
 */
@Marker
fun ofFloat(value: Float): DoubleValue = DoubleValue(value.toDouble())
