/*
 * Plain data class pairing an index and a name with string items.
 */
package app.graffiti

data class Group(val index: Int, val name: String, val items: List<String>)
