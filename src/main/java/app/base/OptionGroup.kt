package app.base

/** A built settings group: its key, title and entries ([Entry] or nested [OptionGroup]), in order. */
data class OptionGroup(val key: String, val title: String, val entries: List<Any>) {
    /** One setting: a key and title over its value (often the property it reads and writes). */
    data class Entry(val key: String, val title: String, val value: Any?)
}
