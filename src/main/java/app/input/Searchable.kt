/*
 * Its one method maps a query string to an integer count.
 */
package app.input

/** Something a settings search can score: how many places match the query. */
interface Searchable {
    fun searchWidth(s: String): Int
}
