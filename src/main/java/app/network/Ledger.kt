/*
 * balance is summed again on every read, and no entries give 0.0.
 */
package app.network

import app.core2.Money

/** The player's money entries; [balance] is their total. */
class Ledger(val entries: List<Money> = emptyList()) {
    val balance: Double
        get() = entries.sumOf { it.amount }
}
