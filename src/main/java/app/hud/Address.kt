/*
 * Carries one nullable SSLSocketFactory and returns it as is from tlsSocketFactory.
 */
package app.hud

import javax.net.ssl.SSLSocketFactory

/** Where a connection goes; [tlsSocketFactory] is null for a plain (non-TLS) connection. */
class Address(private val sslSocketFactory: SSLSocketFactory?) {
    fun tlsSocketFactory(): SSLSocketFactory? = sslSocketFactory
}
