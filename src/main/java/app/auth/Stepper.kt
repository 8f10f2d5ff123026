/*
 * Applies (code, time) callbacks to state held in shared Ref objects, so the holder of those
 * references sees every update. Only code 1 acts: it may succeed once, needs a time of at least
 * minTime, and then resolves three time slots from source.
 */
package app.auth

import app.callback.BufferedByteSource
import java.io.IOException
import kotlin.jvm.internal.Ref

class Stepper(
	val started: Ref.BooleanRef,
	val minTime: Long,
	val timeA: Ref.LongRef,
	val source: BufferedByteSource,
	val timeB: Ref.LongRef,
	val timeC: Ref.LongRef
) : (Int, Long) -> Unit {
	public fun `step!`(code: Int, time: Long) {
		if (code == 0x1) {
			if (started.element)
				throw
					IOException(
						decode("", -758948819 - 1643494774)
					)
			// This is set before the minTime check, so even a call rejected for an early time
			// makes any later code-1 call throw.
			started.element = true
			if (time < minTime)
				throw
					IOException(
						decode("", -1177471966 - 1224971627)
					)
			// Slots equal to 0xFFFFFFFF each take the next little-endian long, read in the order
			// A, B, C. Otherwise B and C become 0, while A keeps its value.
			timeA.element = if (timeA.element == 0xFFFFFFFFL) source.readLongLe() else timeA.element
			timeB.element = if (timeB.element == 0xFFFFFFFFL) source.readLongLe() else 0L
			timeC.element = if (timeC.element == 0xFFFFFFFFL) source.readLongLe() else 0L
		}
	}

	public override fun invoke(
		p1: Int, p2: Long
	) {
		this.`step!`(p1, p2)
	}

	companion object {
		// Reverses the per-character XOR applied to embedded strings.
		private fun decode(s: String, key: Int): String {
			val chars = s.toCharArray()
			for (index in chars.indices) {
				chars[index] = (chars[index].code xor (key + index)).toChar()
			}
			return String(chars)
		}
	}
}
