package app.ui.text

import app.core.AppDirectories
import app.hud.Store
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.path.inputStream
import kotlin.io.path.outputStream

/** Store that serializes its value to a file named after its key. */
abstract class FileBackedStore<V>(override val key: String) : Store<V> {
    val path =
        AppDirectories.baseDirectory().resolve(key)

    abstract fun read(input: InputStream): V

    abstract fun write(output: OutputStream, value: V)

    override fun load(): V = path.inputStream().use(::read)

    override fun save(value: V): Unit = path.outputStream().use { write(it, value) }
}
