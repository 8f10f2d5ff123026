/*
 * Tests how money is labelled and summed, and the orders set by four comparators. In these tests
 * `Entry` has no named entry when its rank is null. `Scored` only carries a score for
 * `ScoreComparator`.
 */
package jobs

import app.cache.functions.SortableItem
import app.core2.AmountOrder
import app.core2.LedgerBalanceRef
import app.core2.Money
import app.core2.RankComparator
import app.graffiti.SuffixComparator
import app.model.Category
import app.network.Ledger
import app.registry.RankedEntry
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import sorting.ScoreComparator

class MoneyTest {
    private class Entry(val id: String, val rank: Int?) : RankedEntry {
        override fun namedEntry() = rank?.let { r -> object : RankedEntry.Named { override fun rank() = r } }
    }

    private class Scored(override val score: Double) : SortableItem

    @Test
    fun `money is labelled by its category and the ledger sums it`() {
        var asked: Money? = null
        val coins = object : Category("coins") {
            // The formatter records the `Money` it was given, so the test can check that `label()`
            // passes that same instance.
            override fun formatter(): (Money) -> String = { asked = it; "<${it.amount}>" }
        }
        val money = Money("m", coins, 12.5)
        assertTrue("<12.5>" in money.label())
        assertSame(money, asked)
        val ledger = Ledger(listOf(money, Money("n", coins, -2.0), Money("o", coins)))
        // 12.5 + (−2.0) + the amount of `Money("o", coins)` gives 10.5, so a Money built without
        // an amount adds nothing. An empty ledger sums to 0.0.
        assertEquals(10.5, LedgerBalanceRef.get(ledger))
        assertEquals(0.0, LedgerBalanceRef.get(Ledger()))
    }

    @Test
    fun `rankings order by rank, amount, score and name suffix`() {
        val ranked = listOf(Entry("a", 3), Entry("b", null), Entry("c", -1), Entry("d", 1))
            .sortedWith(RankComparator<Entry>()).map { it.id }
        // Ranks −1, null, 1, 3 give c, b, d, a, so an entry without a named entry sorts between −1
        // and 1.
        assertEquals(listOf("c", "b", "d", "a"), ranked)

        val amounts = mapOf("x" to 1.0, "y" to 30.0, "z" to -5.0, "w" to 7.5).entries
            .sortedWith(AmountOrder<Map.Entry<String, Double>>()).map { it.key }
        // `AmountOrder` sorts from the largest amount down: 30.0, 7.5, 1.0, −5.0.
        assertEquals(listOf("y", "w", "x", "z"), amounts)

        val scores = listOf(2.0, -1.0, 10.0, 0.5).map(::Scored).sortedWith(ScoreComparator()).map { it.score }
        // `ScoreComparator` sorts from the lowest score up.
        assertEquals(listOf(-1.0, 0.5, 2.0, 10.0), scores)

        val names = listOf("zzzzb", "aaaac", "zzzza", "qqqq", "bbbbab", "xxxxa")
            .sortedWith(SuffixComparator())
        // Ordering uses the text after the first four characters: "", "a", "a", "ab", "b", "c".
        // Equal suffixes keep their input order ("zzzza" before "xxxxa") because `sortedWith` is
        // stable.
        assertEquals(listOf("qqqq", "zzzza", "xxxxa", "bbbbab", "zzzzb", "aaaac"), names)
        // Both strings have the suffix "X", so they compare as equal despite different prefixes.
        assertEquals(0, SuffixComparator().compare("abcdX", "wxyzX"))
    }
}
