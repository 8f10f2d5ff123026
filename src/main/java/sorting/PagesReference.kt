package sorting

import paging.Page

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference reading [Page.pages]. */
object PagesReference : PropertyReference1Impl(
        Page::class.java,
        unscramble("", 1427418730 - 1526468466),
        unscramble("", 1757271106 - 1856320842), 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Page).pages
    }
}

/** XORs each character with the key plus its position. */
private fun unscramble(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
