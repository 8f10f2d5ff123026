package app.input

/** A new current value of a progress. */
data class ProgressValue(val value: Int)
