package app.annotations

import org.jetbrains.annotations.NotNull
import app.blocks.Buffer
import app.input.InflateSource
import unnamed.Marker
import java.io.Closeable
import java.util.zip.Inflater

class InflatingReader(val nowrap: Boolean) : Closeable {
    @NotNull val buffer: Buffer = Buffer()
    val inflater: Inflater = Inflater(true)
    val source: InflateSource = InflateSource(buffer, inflater)
    
    @Marker
    fun readInto(data: Buffer) {
        if (buffer.size != 0L)
            throw IllegalArgumentException("")
        if (nowrap) {
            inflater.reset()
        }

        data.writeTo(buffer)
        buffer.writeInt(0xFFFF)

        val bytesIn = inflater.bytesRead + buffer.size
        do {
            source.read(data, Long.MAX_VALUE)

        } while (inflater.bytesRead < bytesIn)
    }

    @Marker
    override fun close() {
        source.close()
    }
}
