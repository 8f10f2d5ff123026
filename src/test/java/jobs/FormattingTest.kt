/*
 * Checks the text and number helpers. Compact number formatting picks a unit suffix, clock
 * durations print as h:mm:ss or mm:ss, text arrays are joined into a single text and flattened
 * back to a string, and percentage and ratio scalers multiply the value they are given.
 */
package jobs

import app.base.formatClock
import app.layer.fromPercent
import app.layer.fromRatio
import app.util.join
import app.util.toPlainString
import net.minecraft.class_2561
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import util.format
import util.units
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class FormattingTest {
    @Test
    fun `compact numbers take the largest unit that fits`() {
        // 1500 takes the thousands unit, so it is written as 1.5 followed by that unit's suffix
        // under the "0.#" pattern.
        assertEquals("1.5" + units[1_000.0], format(1_500.0, "0.#"))
        assertEquals("2.5" + units[1_000_000.0], format(2_500_000.0, "0.#"))
        // 999 stays below 1000, so it keeps the suffix stored for 1.0.
        assertEquals("999" + units[1.0], format(999.0, "0.#"))
        assertEquals("3" + units[1_000_000_000_000_000_000.0], format(3e18, "0.#"))
        // A negative value is not scaled: -1500 stays whole with the suffix for 1.0, unlike +1500
        // above.
        assertEquals("-1500" + units[1.0], format(-1_500.0, "0.#"))
        assertEquals("1500", format(1_500.0, "0.#", compact = false))
    }

    @Test
    fun `clock durations count hours, then two-digit minutes and seconds`() {
        assertEquals("1:02:03", (1.hours + 2.minutes + 3.seconds).formatClock)
        // Hours are not wrapped at a day, so 25 hours prints as 25.
        assertEquals("25:01:01", (25.hours + 1.minutes + 1.seconds).formatClock)
        assertTrue((2.minutes + 5.seconds).formatClock.endsWith("02:05"))
        // Minutes are padded to two digits even when they are zero.
        assertEquals("1:00:05", (1.hours + 5.seconds).formatClock)
        // Under an hour there is no hours field, so five minutes prints as 05:00.
        assertEquals("05:00", 5.minutes.formatClock)
    }

    @Test
    fun `texts are joined and read back as plain strings`() {
        val parts = arrayOf<class_2561>(class_2561.method_30163("a"), class_2561.method_30163("bé"), class_2561.method_30163("c"))
        // With no separator given, the parts are joined with a single space.
        assertEquals("a bé c", join(parts).getString())
        assertEquals("a-bé-c", join(parts, class_2561.method_30163("-")).getString())
        // Reading the ordered form of the joined text back gives the same plain string, including
        // the non-ASCII character.
        assertEquals("a bé c", toPlainString(join(parts).method_30937()))
    }

    @Test
    fun `percentages and ratios scale values`() {
        // 25 percent of 8 is 2; 150 percent of -2 is -3, so the sign is kept.
        assertEquals(2.0, fromPercent(25).get(8.0))
        assertEquals(-3.0, fromPercent(150).get(-2.0))
        assertEquals(3.0, fromRatio(1.5).get(2.0))
    }
}
