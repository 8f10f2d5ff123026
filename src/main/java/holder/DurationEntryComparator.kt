/*
 * Orders Map entries holding TimeMark values by comparing negatedElapsed of each value; a
 * non-entry or a non-TimeMark value throws on the cast.
 */
package holder

import app.util.negatedElapsed

import kotlin.comparisons.compareValues
import kotlin.time.TimeMark

import unnamed.Marker

class DurationEntryComparator<T> @Marker constructor() : Comparator<T> {
    @Marker
    override fun compare(o: T, o1: T): Int {
        return compareValues(negatedElapsed((o as Map.Entry<*, *>).value as TimeMark), negatedElapsed((o1 as Map.Entry<*, *>).value as TimeMark))
    }
}
