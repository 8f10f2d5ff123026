/*
 * Without a '|', group 4 is empty, and group 3 keeps any trailing spaces.
 */
package app.blocks

/**
 * Parses the lines of a page index: a number, a word, a title and, after a '|', an optional note.
 */
object PageParser {
    @JvmField
    val regex = Regex("""^\s*(\d+)\s+(\S+)\s+([^|]*)\|?(.*)$""")
}
