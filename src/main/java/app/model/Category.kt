/*
 * The default formatter passes the amount to format. Subclasses may override formatter.
 */
package app.model

import app.core2.Money
import util.format

/** A kind of money, by [name], and how its amounts are written. */
open class Category(val name: String) {
    open fun formatter(): (Money) -> String = { format(it.amount) }
}
