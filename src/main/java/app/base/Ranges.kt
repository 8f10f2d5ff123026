package app.base

/** Makes the [RangeSpec]s of number settings. */
object Ranges {
    /** The values of [range] in steps of [step]. */
    fun <N> withStep(range: ClosedRange<N>, step: N): RangeSpec<N> where N : Number, N : Comparable<N> =
        RangeSpec(range, step)

    /** The values of [progression]: from its first to its last, in its steps. */
    fun asRange(progression: IntProgression): RangeSpec<Int> =
        RangeSpec(progression.first..progression.last, progression.step)
}
