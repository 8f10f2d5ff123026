/*
 * Binds a zero-argument property reference to a Cursor receiver; its name and signature are
 * decoded from embedded constants at construction, and get() reads through Cursor.getPeekSource.
 */
package app.cursor

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class CursorProperty(receiver: Any?) : PropertyReference0Impl(
    receiver,
    Cursor::class.java,
    decode("", 0xad7991f9.toInt() xor 0x25ed3441),
    decode("", 121502157 - 2125026325),
    0
) {
    @Marker
    override fun get(): Any? {
        // A null or non-Cursor receiver makes this cast throw.
        return Cursor.getPeekSource(receiver as Cursor)
    }

    companion object {
        // XOR-decodes an embedded string constant.
        @Marker
        private fun decode(s: String, key: Int): String {
            val cs = s.toCharArray()
            for (i in cs.indices) {
                cs[i] = (cs[i].code xor (key + i)).toChar()
            }
            return String(cs)
        }
    }
}
