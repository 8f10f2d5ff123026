package app.draw

import app.core.Component

/**
 * A component listing [items] of [itemType]: each is shown as [render] makes it, and choosing one hands it
 * to [onSelect].
 */
class ListAdapter<V>(
    val items: List<V>,
    val itemType: Class<*>?,
    val onSelect: (V) -> Unit,
    val render: (V) -> Any,
) : Component(itemType?.simpleName.orEmpty(), null)
