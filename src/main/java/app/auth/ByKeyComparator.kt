/*
 * Orders entries by key via compareValues, which places any null keys first.
 */
package app.auth

import app.graph.Entry
import java.util.Comparator

internal class ByKeyComparator<E: Entry> : Comparator<E> {
    override fun compare(o1: E, o2: E): Int {
        return compareValues(o1.key, o2.key)
    }
}
