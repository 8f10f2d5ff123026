/*
 * Declares reads and writes at absolute positions, plus close and flush from Closeable and
 * Flushable. The read-only flag is fixed when the storage is made.
 */
package app.annotations

import java.io.Closeable
import java.io.Flushable

/** Bytes of a file read and written at any position; [readOnly] says whether it was opened only for reading. */
abstract class AbstractStorage(val readOnly: Boolean) : Closeable, Flushable {
    /** Reads up to [len] bytes at [pos] into [b] from [off]; returns how many were read, or -1 at the end. */
    abstract fun read(pos: Long, b: ByteArray, off: Int, len: Int): Int

    /** Writes [len] bytes of [b] from [off] at [pos]. */
    abstract fun write(pos: Long, b: ByteArray, off: Int, len: Int)

    /**
     * The current length in bytes, which setLength changes.
     */
    abstract fun size(): Long

    /** Grows (with zeros) or cuts the storage to [newLength] bytes. */
    abstract fun setLength(newLength: Long)
}
