/*
 * Estimates ticks per second from the wall-clock gaps between onTick calls that see a new
 * method_8510 value. It averages the latest 100 gaps, and tps and tpsText read that average.
 */
package app.annotations

import app.client.ClientAccess
import kotlin.math.min
import unnamed.Marker

object TpsTracker {

    private const val maxSamples = 100

    private val samples = ArrayDeque<Double>(maxSamples)
    private var lastWorldTime = -1L
    private var lastSampleNanos = 0L
    private var averageTickMillis = 50.0

    @Marker
    fun onTick() {
        val world = ClientAccess.client.field_1687 ?: return

        val time = world.method_8510()
        // Calls where the value has not changed add no sample, so only changes are timed.
        if(time == lastWorldTime) return
        lastWorldTime = time

        val now = System.nanoTime()
        // The first observed change only sets the baseline.
        if(lastSampleNanos != 0L) {
            val delta = (now - lastSampleNanos) / 1_000_000.0

            samples += delta
            // Appending before trimming keeps the window at no more than 100 samples.
            if(samples.size > maxSamples) samples.removeFirst()

            averageTickMillis = samples.average()
        }

        lastSampleNanos = now
    }

    @Marker
    fun tps(): Double {
        // A 62.5 ms average gives 16.0, while 40 ms would give 25, which is capped to 20.
        return min(20.0, if(averageTickMillis > 0) 1000.0 / averageTickMillis else 20.0)
    }

    @get:Marker
    val tpsText get() = decodeString("", 0x2fcc45a1 xor 0x8fa48f67.toInt()).format(tps())
}

// XOR-decodes an embedded string with a position-dependent key
@Marker
private fun decodeString(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
