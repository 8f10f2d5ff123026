/*
 * Each implementation supplies its cache file name through its only method.
 */
package app.api

/** A kind of cached data; its files are kept under [fileName] in the disk cache. */
interface BlockEvent {
    fun fileName(): String
}
