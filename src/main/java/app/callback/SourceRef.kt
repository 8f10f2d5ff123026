package app.callback

/** The source that a [app.core2.TimedValue] was read from. */
interface SourceRef
