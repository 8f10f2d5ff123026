package app.base

import api.response.CharSequences
import app.component.ComponentHolder
import app.input.Searchable as SearchFilter
import app.input.Searchable
import app.element.NamedModelElement
import app.network.boolToInt

/**
 * A group of settings with metadata for a settings screen.
 */
class SettingsGroup(
    val key: String,
    val title: String,
    val parentKey: String?,
    val filters: Set<SearchFilter>,
    val holders: Set<ComponentHolder<*>>,
    val subGroups: Set<SettingsGroup>,
    val visible: () -> Boolean = { true }
) : Searchable {

    /** Returns the key, prefixed with the parent key when there is one. */
    fun qualifiedKey(): String {
        return parentKey?.let { "$it.$key" } ?: key
    }

    /** Collects all [NamedModelElement]s in this settings group (including sub-groups). */
    fun collectNamedElements(): List<NamedModelElement> {
        return holders.mapNotNull { it as? NamedModelElement } +
            subGroups.flatMap { it.collectNamedElements() }
    }

    /** Counts matches of [input] in the title, the filters and the sub-groups; 0 while hidden. */
    override fun searchWidth(input: String): Int {
        if (!visible()) {
            return 0
        }

        return (boolToInt(CharSequences.normalize(title).contains(input, true))
            + filters.sumOf { it.searchWidth(input) }
            + subGroups.sumOf { it.searchWidth(input) })
    }
}
