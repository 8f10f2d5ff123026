/*
 * Wraps text only after checking that it has the type/subtype shape, and keeps that exact text for
 * printing and equality.
 */
package app.hud

/** A media type such as `text/plain; charset=utf-8`, as given in a Content-Type header. */
class ContentType private constructor(private val text: String) {
    override fun toString(): String = text
    /**
     * Compares the whole text, so case and parameters count: text/plain and TEXT/PLAIN are
     * different.
     */
    override fun equals(other: Any?): Boolean = other is ContentType && other.text == text
    override fun hashCode(): Int = text.hashCode()

    companion object {
        private val TOKEN = Regex("[a-zA-Z0-9-!#$%&'*+.^_`{|}~]+")

        /** Returns the media type of [text], or null when it isn't of the form `type/subtype[; params]`. */
        @JvmStatic
        fun parse(text: String): ContentType? {
            // Parameters after the first semicolon go unchecked; "text" and "a/b/c" fail because
            // they don't split into two parts.
            val parts = text.substringBefore(';').trim().split('/')
            if (parts.size != 2 || parts.any { !TOKEN.matches(it) }) return null
            return ContentType(text)
        }
    }
}
