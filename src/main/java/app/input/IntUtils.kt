package app.input

/** Small integer helpers for byte and hex-digit handling. */
object IntUtils {
    /** The byte's bits as an unsigned value, masked with [mask]. */
    fun and(b: Byte, mask: Int): Int = b.toInt() and mask

    /** The value of a hexadecimal digit, or -1 for any other character. */
    fun hexValue(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}
