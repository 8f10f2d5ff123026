/*
 * Narrows a socket's enabled TLS versions and cipher suites to the configured ones, keeping the
 * socket's order; if none match, none stay enabled.
 */
package app.base

import javax.net.ssl.SSLSocket

/**
 * The TLS versions and cipher suites a connection may use (null: whatever the socket has enabled).
 * [attach] limits a socket to them.
 */
class SocketConfigurer(private val tlsVersions: List<String>?, private val cipherSuites: List<String>?) {

    /** Keeps only this configuration's versions and suites enabled on [socket]; a [fallback] retry also signals so. */
    fun attach(socket: SSLSocket, fallback: Boolean) {
        if (tlsVersions != null) {
            socket.enabledProtocols = socket.enabledProtocols.filter { it in tlsVersions }.toTypedArray()
        }
        var suites = socket.enabledCipherSuites.filter { cipherSuites == null || it in cipherSuites }
        // Added only if the socket supports it; this suite tells the server the connection is a
        // retry at a lowered version.
        if (fallback && FALLBACK_SCSV in socket.supportedCipherSuites) suites = suites + FALLBACK_SCSV
        socket.enabledCipherSuites = suites.toTypedArray()
    }

    private companion object {
        const val FALLBACK_SCSV = "TLS_FALLBACK_SCSV"
    }
}
