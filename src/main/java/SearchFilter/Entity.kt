/*
 * Holds searchable text, a label, a flag and child groups, and scores a query against text, label
 * and every child group, with the predicate gating the whole score.
 */
package SearchFilter

import api.response.CharSequences.normalize
import app.input.Searchable
import app.network.toInt
import app.search.ChildGroup

data class Entity(
    val text:           String,
    val label:          String,
    val flag:           Boolean,

    val children:       Set<ChildGroup>,

    val predicate:      () -> Boolean = { true }

) : Searchable
{
    // One point each for a case-insensitive match in text and label, plus the children's widths.
    override fun searchWidth(s: String): Int
    {
        return when {
            // A false predicate returns zero at once, so neither the strings nor any child group
            // is searched.
            !predicate()        -> 0
            else                -> (normalize(text) .contains(s,true).toInt() +
                                    normalize(label).contains(s,true).toInt() +
                                    children.sumOf { it.searchWidth(s) })
        }
    }
}
