package app.io

import app.placement.BlockCoord
import unnamed.Marker

/** Shared volatile counters; [copyFrom] overwrites all four values. */
object ProgressState {
    @Volatile var offset: Int = 0
    @Volatile var step: Int = 0
    @Volatile var total: Int = 0
    @Volatile var current: Int = 0
    @Marker
    fun copyFrom(o: BlockCoord, c: Int) { offset = o.x; step = o.y; total = o.z; current = c }
}
