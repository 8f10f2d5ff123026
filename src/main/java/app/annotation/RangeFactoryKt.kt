package app.annotation

import kotlin.ranges.ClosedRange
import kotlin.ranges.IntProgression

import app.core2.NumericRange

import app.base.Ranges

/**
 * Creates a double [NumericRange] from [value] and [range] stepped by [step].
 */
fun doubleRange(value: Double = range.start, range: ClosedRange<Double>, step: Double = 0.1, decimals: Int = 1): NumericRange<Double> =
	NumericRange(value, Ranges.withStep(range, step), decimals)

/**
 * Creates an int [NumericRange] from [value] and [progression].
 */
fun intRange(value: Int = progression.first, progression: IntProgression): NumericRange<Int> =
	NumericRange(value, Ranges.asRange(progression))

/**
 * Creates a float [NumericRange] from [value] and [range] stepped by [step].
 */
fun floatRange(value: Float = range.start, range: ClosedRange<Float>, step: Float = 0.1f, decimals: Int = 1): NumericRange<Float> =
	NumericRange(value, Ranges.withStep(range, step), decimals)
