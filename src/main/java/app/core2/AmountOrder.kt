package app.core2

import java.util.Comparator
import kotlin.comparisons.compareValues
import unnamed.Marker

// Orders map entries by their Double value, largest first.
class AmountOrder<T> : Comparator<T> {
    @Marker
    override fun compare(a: T, b: T): Int =
        @Suppress("UNCHECKED_CAST")
        (compareValues((b as kotlin.collections.Map.Entry<String, Double>).value,
                       (a as kotlin.collections.Map.Entry<String, Double>).value))
}
