/*
 * Chooses TLS handling per socket: accepts tests a socket, and provide returns its TlsPlatform.
 */
package app.socket

import app.platform.TlsPlatform
import javax.net.ssl.SSLSocket

/** Picks the TLS handling for the sockets it [accepts]. */
interface SocketProvider {
    fun accepts(socket: SSLSocket): Boolean

    fun provide(socket: SSLSocket): TlsPlatform
}
