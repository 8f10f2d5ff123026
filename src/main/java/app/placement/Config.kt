/*
 * Collects trimmed name and value pairs, splitting lines at a colon.
 */
package app.placement

/** Named values collected line by line, in the order they were put. */
class Config {
    private val entries = ArrayList<Pair<String, String>>()

    /** Puts a `name: value` line; a line without a colon is a value with an empty name. */
    fun putLine(line: String): Config {
        // The search starts at index 1, so a leading colon is not a separator. ":path: x" gives
        // name ":path" and value "x", while ":x" gives an empty name and value "x".
        val colon = line.indexOf(':', 1)
        return when {
            colon != -1 -> put(line.substring(0, colon), line.substring(colon + 1))
            line.startsWith(":") -> put("", line.substring(1))
            else -> put("", line)
        }
    }

    fun put(name: String, value: String): Config {
        entries += name.trim() to value.trim()
        return this
    }
}
