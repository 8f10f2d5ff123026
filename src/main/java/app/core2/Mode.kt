package app.core2

/** The modes whose entries [app.util.EnumEntriesHolder] holds as its chunk cache's block rules; which constants it has is not known from its callers. */
enum class Mode : app.platform.BlockRule
