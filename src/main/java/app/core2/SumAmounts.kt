/*
 * Counts and adds up a list of Money amounts through statics that Java can call. An empty list
 * gives 0 and 0.0.
 */
package app.core2

/** A set of [Money] amounts with their count and total. */
class SumAmounts(val amounts: List<Money> = emptyList()) {
    companion object {
        @JvmStatic
        fun countOf(sum: SumAmounts): Int = sum.amounts.size

        @JvmStatic
        fun sumAmounts(sum: SumAmounts): Double = sum.amounts.sumOf { it.amount }
    }
}
