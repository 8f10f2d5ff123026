package app.binding

/** Something put on a node and taken off it again. */
interface Listener<N> {
    fun apply(p: N)

    fun unapply(p: N)
}
