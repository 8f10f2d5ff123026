package holder

import timing.TimeMarks

import kotlin.comparisons.compareValues
import kotlin.time.TimeMark

import unnamed.Marker

class DurationEntryComparator<T> @Marker constructor() : Comparator<T> {
    @Marker
    override fun compare(o: T, o1: T): Int {
        return compareValues(TimeMarks.elapsed((o as Map.Entry<*, *>).value as TimeMark), TimeMarks.elapsed((o1 as Map.Entry<*, *>).value as TimeMark))
    }
}
