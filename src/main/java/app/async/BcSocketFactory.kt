/*
 * Answers TLS questions for Bouncy Castle sockets only; for any other socket it reads nothing and
 * changes nothing.
 */
package app.async

import app.platform.TlsPlatform
import org.bouncycastle.jsse.BCSNIHostName
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** TLS handling for Bouncy Castle's sockets: ALPN and SNI through its own parameters. */
class BcSocketFactory : TlsPlatform {
    override fun supportsSocketFactory(socketFactory: SSLSocketFactory): Boolean =
        socketFactory.javaClass.name.startsWith("org.bouncycastle.jsse")

    /**
     * Null for other sockets and for an empty protocol name.
     */
    override fun selectedProtocol(socket: SSLSocket): String? =
        (socket as? BCSSLSocket)?.applicationProtocol?.ifEmpty { null }

    /** A socket factory does not give its trust manager away. */
    override fun trustManager(socketFactory: SSLSocketFactory): X509TrustManager? = null

    override fun configureTls(socket: SSLSocket, hostname: String?, transports: List<String>) {
        if (socket !is BCSSLSocket) return
        // Read, changed and set back, so fields other than ALPN and SNI keep the socket's values;
        // without a hostname the server names stay as they were.
        val parameters = socket.parameters
        parameters.applicationProtocols = transports.toTypedArray()
        if (hostname != null) parameters.serverNames = listOf(BCSNIHostName(hostname))
        socket.parameters = parameters
    }

    override fun isCleartextPermitted(): Boolean = true

    /**
     * Only Bouncy Castle sockets take the ALPN and SNI settings of configureTls.
     */
    override fun supportsTlsExtensions(socket: SSLSocket): Boolean = socket is BCSSLSocket
}
