/*
 * Matches a TLS socket to a platform.
 */
package app.async

import app.bc.BcProvider
import app.socket.SocketProvider
import app.platform.TlsPlatform
import org.bouncycastle.jsse.BCSSLSocket
import unnamed.Marker
import javax.net.ssl.SSLSocket

@Marker
class BcSocketProvider : SocketProvider {
    @Marker
    override fun accepts(socket: SSLSocket): Boolean {
        // Both conditions must hold: the Bouncy Castle provider is available and the socket is a
        // BCSSLSocket.
        return BcProvider.isAvailable() && socket is BCSSLSocket
    }

    @Marker
    override fun provide(socket: SSLSocket): TlsPlatform {
        // Each accepted socket gets a new factory instance.
        return BcSocketFactory()
    }
}
