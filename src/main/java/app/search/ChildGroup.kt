/*
 * Adds a read-only list of untyped children to Searchable.
 */
package app.search

import app.input.Searchable

/** A group under a search entry: searchable itself, and shown as its [children]. */
interface ChildGroup : Searchable {
    val children: List<Any>
}
