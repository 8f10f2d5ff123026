package app.core2

/** The modes whose entries [app.util.EnumEntriesHolder] holds; which constants it has is not known from its callers. */
enum class Mode
