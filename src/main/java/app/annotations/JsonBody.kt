/*
 * Persists a single value of type V through FileBackedStore as JSON, handing both writing and
 * reading to ResponseMapper.
 */
package app.annotations

import app.mapping.ResponseMapper
import app.ui.text.FileBackedStore
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type

/**
 * The explicit type is needed because V is erased at runtime; it must describe V for read to
 * return the right class.
 */
class JsonBody<V>(
    val type: Type,
    key: String,
) : FileBackedStore<V>(key) {

    override fun write(stream: OutputStream, value: V) {
        ResponseMapper.toJson(value, stream)
    }

    override fun read(stream: InputStream): V {
        return ResponseMapper.fromJson(stream, type)
    }

    // XORs each character with the key plus its index
    private fun decode(s: String, n: Int): String {
        val input = s.toCharArray()
        for (i in input.indices) {
            input[i] = (input[i].code xor (n + i)).toChar()
        }
        return String(input)
    }
}
