package app.platform

import app.graph.ByteSink
import app.graph.ForwardingSource

internal class OwnedSource(
    delegate: ByteSink,
    private val owner: SocketOwner,
) : ForwardingSource(delegate) {

    // Closing this source also closes the owner's socket.
    override fun close() {
        owner.socket().close()
        super.close()
    }

}
