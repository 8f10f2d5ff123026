/*
 * Orders Map entries ascending by their Tally value's count; anything else, including a non-Tally
 * value, throws a cast exception.
 */
package holder

import stats.Tally

import kotlin.comparisons.compareValues

import unnamed.Marker

class LongEntryComparator<T> @Marker constructor() : Comparator<T> {

    @Marker
    override fun compare(o: T, o1: T): Int {
        val value = (o as Map.Entry<*, *>).value
        val value2 = (o1 as Map.Entry<*, *>).value

        return compareValues((value as Tally).count, (value2 as Tally).count)
    }
}
