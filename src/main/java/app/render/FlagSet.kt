package app.render

@JvmInline
value class FlagSet(
    val bits: Int
) {
    val top: Boolean
        inline get() = (bits and 1) == 1

    val bottom: Boolean
        inline get() = (bits shr 1 and 1) == 1

    val left: Boolean
        inline get() = (bits shr 2 and 1) == 1

    val right: Boolean
        inline get() = (bits shr 3 and 1) == 1

    // Edges of a border, in the order they are drawn: top, bottom, left, right.
    fun hasTop(): Boolean = top

    fun hasBottom(): Boolean = bottom

    fun hasLeft(): Boolean = left

    fun hasRight(): Boolean = right
}
