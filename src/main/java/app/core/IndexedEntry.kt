package app.core

import app.descriptor.Descriptor

/** A described item at a position in a list. */
data class IndexedEntry(val position: Int, val descriptor: Descriptor)
