package app.descriptor

/** Describes an item of a list (see `app.core.IndexedEntry`). */
interface Descriptor
