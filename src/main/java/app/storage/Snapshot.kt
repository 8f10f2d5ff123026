package app.storage

/** A read-only view of a cache store's entries at one moment. */
interface Snapshot {
    /** The entries, by key. */
    fun toMap(): Map<*, *>
}
