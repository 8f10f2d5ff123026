/*
 * Links chunks of bytes into a circular, doubly linked list. push and pop change only the links,
 * never data, pos or limit. A lone segment must point to itself before it takes part, because both
 * methods dereference next and prev with !!.
 */
package api.response

/**
 * A piece of a buffer: the readable bytes of [data] are those from [pos] up to [limit]. The segments of one
 * buffer form a circular list through [next] and [prev].
 */
class Segment(@JvmField val data: ByteArray, @JvmField var pos: Int, @JvmField var limit: Int) {
    @JvmField
    var next: Segment? = null

    @JvmField
    var prev: Segment? = null

    constructor() : this(ByteArray(SIZE), 0, 0)

    /** Unlinks this segment from its list and returns the one that followed it, or null if it was alone. */
    fun pop(): Segment? {
        // A segment alone in its list has next pointing to itself, so null is returned rather than
        // the segment being handed back.
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /** Links [segment] in after this one and returns it. */
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        // Runs before next is overwritten, so the old follower's prev points at the new segment.
        next!!.prev = segment
        next = segment
        return segment
    }

    companion object {
        /** Bytes held by a newly made segment. */
        const val SIZE = 8192
    }
}
