package app.core2

import app.codec2.PageLink as Page
import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.Marker

// Property reference to Page's title.
object PageTitleRef : PropertyReference1Impl(
    Page::class.java, decode("", 598079128), decode("", 598079128), 0
) {
    @Marker
    override fun get(receiver: Any?): Any? = (receiver as Page).title
}

// XORs each character with the key plus its index.
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
