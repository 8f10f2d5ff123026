/*
 * A functional interface whose one method gives the log tag.
 */
package app.core

/** Something that writes log lines under a tag. */
fun interface LogSource {
    fun tag(): String
}
