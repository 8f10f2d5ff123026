/*
 * Abstracts TLS support behind one interface: checking a socket factory, pulling its trust
 * manager, configuring a socket with a hostname and transport list, and reading the protocol a
 * socket selected.
 */
package app.platform

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

interface TlsPlatform {

    fun supportsSocketFactory(socketFactory: SSLSocketFactory): Boolean

    fun selectedProtocol(socket: SSLSocket): String?

    fun trustManager(socketFactory: SSLSocketFactory): X509TrustManager?

    fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        transports: List<String>,
    )

    fun isCleartextPermitted(): Boolean

    fun supportsTlsExtensions(socket: SSLSocket): Boolean

}
