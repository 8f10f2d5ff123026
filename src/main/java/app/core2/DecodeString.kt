package app.core2

/** The hidden-string call of this package; it gives back its first argument as it is. */
internal fun decodeString(s: String, key: Int): String = s
