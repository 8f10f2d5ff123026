/*
 * Declares the operations a storage backend offers: reading, per-session chunk writing and
 * removal, per-response sizing and paging, snapshots and lifecycle calls, plus shared constants.
 */
package app.annotations

import app.common.CacheMode
import app.graph.ByteSink
import app.io.Reader2
import app.response.Response
import app.client.ClientState.Session
import app.settings.Settings
import app.storage.Snapshot
import java.io.IOException

interface Store {

    val inner: Settings

    @Throws(IOException::class)
    fun reader(flag: Boolean): Reader2?

    fun flush()

    fun clear()

    fun size(key: Response): Long

    fun snapshot(): Snapshot

    fun close()

    fun write(session: Session, pos: Long): ChunkWriter

    fun remove(session: Session)

    fun page(key: Response): ByteSink

    companion object {
        @JvmField
        val mode: CacheMode = CacheMode.DEFAULT

        @JvmField
        val maxSize: Int = 100
    }
}
