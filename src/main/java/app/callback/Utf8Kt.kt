/*
 * Keeps old utf8Size entry points in a deprecated object whose two overloads forward unchanged to
 * Utf8.utf8Size.
 */
package app.callback

import app.base.Utf8
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import unnamed.Marker

@Deprecated(message = "changed in Okio 2.x")
public object DeprecatedUtf8 {
/**
 * ERROR level makes any source call fail to compile, while the bodies still exist for binaries
 * built against them, and ReplaceWith points to the extension form.
 */
@Deprecated(
    message = "moved to extension function",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("string.utf8Size(beginIndex, endIndex)", "okio.utf8Size"))
@Marker        fun utf8Size(string: String, beginIndex: Int, endIndex: Int): Long = Utf8.utf8Size(string, beginIndex, endIndex)
@Deprecated(
    message = "moved to extension function",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("string.utf8Size()", "okio.utf8Size"))
@Marker        fun utf8Size(string: String): Long = Utf8.utf8Size(string)
}
