package app.graphics

/** A progress as reported at one moment. */
data class ProgressSnapshot(val rate: Double, val factor: Double, val current: Int, val max: Int)
