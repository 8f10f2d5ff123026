/*
 * Checks PageIndex: lines starting with a page number become pages, other lines are skipped, and
 * findTitle returns the rest of the first page line whose number lies from the anchor to anchor
 * plus reach, or null.
 */
package jobs

import app.codec2.PageIndex
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class WikiTest {
    @Test
    fun `the page index finds the first page within reach`() {
        val index = PageIndex(listOf(
            "3 mine Deep  Shaft | lower",
            "not a page line",
            "10 shop Market Row",
            "12 shop Second Row|note",
            "40 arena Pit |x",
        ))
        // the first page whose number lies from the anchor up to the limit past it
        val near = index.findTitle(5.0, 8.0)!!
        assertTrue(near.startsWith("shop Market Row"), near)
        val noted = index.findTitle(11.0, 5.0)!!
        assertTrue(noted.startsWith("shop Second Row") && noted.endsWith("note"), noted)
        // 0 + 3 = 3 still finds page 3, so the upper end is included, and the double space and
        // text after | are kept.
        val lower = index.findTitle(0.0, 3.0)!!
        assertTrue(lower.startsWith("mine Deep  Shaft") && lower.endsWith(" lower"), lower)
        assertTrue(index.findTitle(35.0, 5.0)!!.startsWith("arena Pit"))
        assertNull(index.findTitle(13.0, 20.0))
        assertNull(index.findTitle(41.0, 100.0))
        assertNull(PageIndex(listOf("no pages here")).findTitle(0.0, 100.0))
    }

}
