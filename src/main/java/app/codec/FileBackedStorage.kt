/*
 * Implements AbstractStorage on top of a RandomAccessFile. Every operation is synchronized on the
 * instance, so one thread's seek cannot move the file pointer between another thread's seek and
 * its read or write. Reads loop until the requested length is filled or the end of the file is
 * reached. Resizing truncates the file when shrinking and appends zero bytes when growing.
 */
package app.codec

import app.annotations.AbstractStorage
import java.io.IOException
import java.io.RandomAccessFile

internal class FileBackedStorage(
    readOnly: Boolean,
    private val file: RandomAccessFile,
) : AbstractStorage(readOnly) {
    @Synchronized
    override fun close() = file.close()

    @Synchronized
    override fun flush() = file.fd.sync()

    @Synchronized
    @Throws(IOException::class)
    override fun setLength(newLength: Long) {
        val sz = size()
        val diff = newLength - sz
        // Growing is done by writing zeros past the current end
        if (diff > 0) {
            write(sz, ByteArray(diff.toInt()), 0, diff.toInt())
        } else {
            file.setLength(newLength)
        }
    }

    @Synchronized
    @Throws(IOException::class)
    override fun size() = file.length()

    @Synchronized
    override fun write(
        pos: Long,
        b: ByteArray,
        off: Int,
        len: Int,
    ) {
        file.seek(pos)
        file.write(b, off, len)
    }

    @Synchronized
    override fun read(
        pos: Long,
        b: ByteArray,
        off: Int,
        len: Int,
    ): Int {
        file.seek(pos)
        var totalRead = 0
        // Keeps reading until len bytes are read or the end of the file is hit
        while (totalRead < len) {
            val read = file.read(b, off + totalRead, len - totalRead)
            if (read == -1) {
                if (totalRead == 0) {
                    // Returns -1 only when the first read already hits the end of the file; a read
                    // cut short after some bytes returns the partial count instead.
                    return -1
                }
                break
            }
            totalRead += read
        }
        return totalRead
    }
}
