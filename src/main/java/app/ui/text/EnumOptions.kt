/*
 * Builds a ListBinding over all constants of enum type E, in declaration order.
 */
package app.ui.text

import app.mapping.ListBinding

inline fun <reified E : Enum<E>> enumBinding(model: E, noinline labelOf: (E) -> String = { it.toString() }): ListBinding<E> =
    ListBinding(model, E::class.java.enumConstants.toList(), labelOf)

/**
 * Like enumBinding, but the label function must be passed.
 */
inline fun <reified E : Enum<E>> enumBindingOf(model: E, noinline labelOf: (E) -> String): ListBinding<E> =
    ListBinding(model, E::class.java.enumConstants.toList(), labelOf)
