/*
 * Parses text lines into an index of titles keyed by page number, and looks up the first title
 * whose page falls within a range after a given anchor.
 */
package app.codec2

import app.blocks.PageParser
import unnamed.Marker

data class PageIndex(val lines: List<String>) {

  /**
   * Lines the regex doesn't match are dropped. A repeated page number keeps the last line's title.
   */
  private val pages = lines.mapNotNull(PageParser.regex::find)
    .associate {
      // Throws NumberFormatException if group 1 is not an integer.
      it.groupValues[1].toInt() to
          it.groupValues[2] +
          " " +
          it.groupValues[3].trim() + xorString("", 1899898271 - 169573298) +
          it.groupValues[4].ifEmpty { xorString("", 0x1de1390a xor 0x7ac390e7) }
    }

  /**
   * Takes the first match in line order, not the nearest one. With anchor 10.0, limit 5.0 and
   * pages 14 then 12, it returns page 14's title. Returns null if none match.
   */
  @Marker fun findTitle(anchor: Double, limit: Double) =
    pages.entries.firstOrNull { anchor <= it.key && it.key - anchor <= limit }?.value

  // Decodes an encoded string literal by xor-ing each char with the key plus its index.
  private fun xorString(s: String, i: Int): String {
    val chars = s.toCharArray()
    for (idx in chars.indices) {
      chars[idx] = (chars[idx].code xor (i + idx)).toChar()
    }
    return String(chars)
  }
}
