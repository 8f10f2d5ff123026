/*
 * Backs random-access storage with a FileChannel, and every method is synchronized on the
 * instance. This keeps another thread from moving the shared channel position between one call's
 * seek and its transfer.
 */
package app.core2

import app.annotations.AbstractStorage
import unnamed.Marker
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

/** A storage implementation that delegates actual i/o to a FileChannel */
internal class FileChannelStorage @Marker constructor(readOnly: Boolean, val channel: FileChannel) : AbstractStorage(readOnly) {
	@Synchronized @Marker override fun size(): Long = channel.size()

	@Synchronized @Marker override fun setLength(newSize: Long) {
		val oldSize = size()
		val growth = newSize - oldSize
		// Growth is filled with zero bytes written at the old end; for example, growing from 100
		// to 150 writes 50 zeros. An equal or smaller size truncates instead.
		if (growth > 0) write(oldSize, ByteArray(growth.toInt()), 0, growth.toInt())
		else channel.truncate(newSize)
	}

	@Synchronized @Marker override fun write(position: Long, bytes: ByteArray, offset: Int, length: Int) {
		channel.position(position)
		val buffer = ByteBuffer.wrap(bytes, offset, length)
		channel.write(buffer)
	}

	@Synchronized @Marker override fun close() = channel.close()
	@Synchronized @Marker override fun flush() = channel.force(true)

	@Synchronized @Marker override fun read(position: Long, bytes: ByteArray, offset: Int, length: Int): Int {
		channel.position(position)
		val buffer = ByteBuffer.wrap(bytes, offset, length)

		var amountRead = 0
		// Loops because one channel read may return fewer bytes than asked. End of file gives -1
		// only if nothing was read; otherwise the partial count is returned.
		while (amountRead < length) {
			val readCount = channel.read(buffer)
			if (readCount != -1) amountRead += readCount
			else if (amountRead == 0) return -1
			else break
		}

		return amountRead
	}
}
