/*
 * Builds an IndexedEntry from a position and a Descriptor, either as a two-argument function value
 * or through create.
 */
package util

import app.core.IndexedEntry

import app.descriptor.Descriptor

public object IndexedEntryFactory : Function2<Int, Descriptor, IndexedEntry> {
    override fun invoke(p1: Int, p2: Descriptor) : IndexedEntry {
        return create(p1, p2)
    }

    public fun create(position: Int, descriptor: Descriptor) : IndexedEntry {
        return IndexedEntry(position, descriptor)
    }
}
