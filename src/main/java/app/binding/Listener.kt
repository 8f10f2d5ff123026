/*
 * Pairs apply with unapply, for adding something to an element and removing it.
 */
package app.binding

/** Something put on a node and taken off it again. */
interface Listener<N> {
    fun apply(element: N)

    fun unapply(element: N)
}
