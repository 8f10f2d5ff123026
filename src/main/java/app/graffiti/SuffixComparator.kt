/*
 * Orders strings by their characters from index 4 onward and then by length, so any difference
 * within the first four characters never affects the result.
 */
package app.graffiti

import java.util.Comparator

import kotlin.math.min

import org.jetbrains.annotations.NotNull

class SuffixComparator : Comparator<String> {
    override fun compare(@NotNull a: String, @NotNull b: String): Int {
        val minLen = min(a.length, b.length)

        // The first four characters are not compared.
        var index = 4
        // Example: "abcdX" against "wxyzY" returns -1 because only X and Y are compared. Strings
        // of length four or less skip this loop entirely.
        while (index < minLen) {
            val x = a[index]
            val y = b[index]

            if (x != y) {
                if (x < y) return -1

                return 1
            }

            ++index
        }

        val alen = a.length
        val blen = b.length

        // When the compared tails match, the shorter string sorts first, and "abcdef" against
        // "zzzzef" returns 0.
        if (alen != blen) {
            if (alen < blen) return -1

            return 1
        }

        return 0
    }
}
