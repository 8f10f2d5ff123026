/*
 * Inflates a compressed Buffer one head segment at a time and writes the output to the caller's
 * sink. Before each inflate call, refill gives the inflater the whole head segment. After it,
 * release skips from the source exactly the bytes that were consumed, so the source and the
 * inflater's input stay in step. heldByInflater is the state refill and release share, so both
 * must surround every inflate call.
 */
package app.input

import api.response.Segment
import app.blocks.Buffer
import app.cache.functions.Timeout
import app.graph.ByteSink
import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/** A source that inflates the compressed bytes of [source] with [inflater], taking from [source] only what it used. */
class InflateSource(private val source: Buffer, private val inflater: Inflater) : ByteSink {
    /** Bytes of the head segment of [source] that the inflater was given and may not have used yet. */
    private var heldByInflater = 0
    private var closed = false

    /**
     * Inflates up to [byteCount] bytes into [sink]. Returns how many, 0 when input was used up without giving
     * output yet, or -1 when the compressed stream ended.
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (byteCount == 0L) return 0L
        while (true) {
            // Comparing bytesRead before and after tells a pass that consumed input without output
            // (return 0) from one that made no progress at all.
            val usedBefore = inflater.bytesRead
            refill()
            val out = ByteArray(minOf(byteCount, Segment.SIZE.toLong()).toInt())
            val count = try {
                inflater.inflate(out)
            } catch (e: DataFormatException) {
                throw IOException(e)
            }
            release()
            if (count > 0) {
                sink.write(out, 0, count)
                return count.toLong()
            }
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            if (inflater.bytesRead != usedBefore) return 0L
            // No progress and an empty source means the compressed data was cut short. Otherwise
            // the loop refills and inflates again.
            if (source.size == 0L) throw EOFException("source exhausted prematurely")
        }
    }

    /** Gives the inflater the head segment of [source] when it needs input. */
    private fun refill() {
        if (!inflater.needsInput()) return
        val head = source.head ?: return
        heldByInflater = head.limit - head.pos
        inflater.setInput(head.data, head.pos, heldByInflater)
    }

    /** Takes the bytes the inflater used out of [source]. */
    private fun release() {
        if (heldByInflater == 0) return
        // remaining counts the given bytes still unused. For example, if a 100-byte segment is
        // given and 60 are consumed, 60 are skipped and 40 stay held. The next pass doesn't
        // refill, consumes 40, skips 40 and leaves 0 held.
        val used = heldByInflater - inflater.remaining
        heldByInflater -= used
        source.skip(used.toLong())
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
        if (closed) return
        inflater.end()
        closed = true
    }
}
