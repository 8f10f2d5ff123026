package app.core2

import app.registry.RankedEntry
import unnamed.Marker
import java.util.Comparator

/**
 * Compares two `RankedEntry` instances by the `rank()` of their named entry.
 * An entry without a named entry counts as rank 0.
 *
 * @param <T> type of the compared elements
 */
class RankComparator<T> : Comparator<T> {

    @Marker
    override fun compare(o1: T, o2: T): Int {
        val first = (o1 as RankedEntry).namedEntry()?.rank() ?: 0
        val second = (o2 as RankedEntry).namedEntry()?.rank() ?: 0
        return first.compareTo(second)
    }
}
