/*
 * Tests text against several regexes, succeeding when any one succeeds. find returns the match
 * from the first regex in list order that matches anywhere.
 */
package app.codec

internal class RegexMatcher(private val regexes: List<Regex>) {
    constructor(vararg regexes: Regex) : this(regexes.toList())

    fun find(sequence: CharSequence) = regexes.firstNotNullOfOrNull { it.find(sequence) }

    fun matches(sequence: CharSequence) = regexes.any { it.matches(sequence) }

    fun containsMatchIn(sequence: CharSequence) = regexes.any { it.containsMatchIn(sequence) }
}
