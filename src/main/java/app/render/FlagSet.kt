package app.render

@JvmInline
value class FlagSet(
    val _serializedProperties: Int
) {
    val hasFlag0: Boolean
        inline get() = (_serializedProperties and 1) == 1

    val hasFlag1: Boolean
        inline get() = (_serializedProperties shr 1 and 1) == 1

    val hasFlag2: Boolean
        inline get() = (_serializedProperties shr 2 and 1) == 1

    val hasFlag3: Boolean
        inline get() = (_serializedProperties shr 3 and 1) == 1

    // Edges of a border, in the order they are drawn: top, bottom, left, right.
    fun hasTop(): Boolean = hasFlag0

    fun hasBottom(): Boolean = hasFlag1

    fun hasLeft(): Boolean = hasFlag2

    fun hasRight(): Boolean = hasFlag3
}
