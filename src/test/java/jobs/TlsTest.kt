/*
 * Runs a real TLS handshake over loopback, a JDK server against a Bouncy Castle JSSE client, to
 * check how BcSocketProvider detects such sockets and sets SNI and ALPN, then checks CertIndex's
 * issuer lookup. Certificates are self-signed from fresh RSA keys; the server half runs on a pool
 * thread and returns the names and protocol it saw.
 */
package jobs

import app.async.BcSocketProvider
import app.auth.CertIndex
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider
import org.bouncycastle.x509.X509V3CertificateGenerator
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertTimeoutPreemptively
import java.math.BigInteger
import java.net.InetAddress
import java.security.*
import java.security.cert.X509Certificate
import java.time.Duration
import java.util.Date
import java.util.concurrent.CompletableFuture
import javax.net.ssl.*
import javax.security.auth.x500.X500Principal

/**
 * X509V3CertificateGenerator is deprecated in Bouncy Castle.
 */
@Suppress("DEPRECATION")
class TlsTest {
    private fun keys(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()

    /**
     * Issuer and subject share the name and the key signs itself; the nanoTime serial and a window
     * from a minute back to ten ahead keep it valid during the test.
     */
    private fun selfSigned(name: String, keys: KeyPair): X509Certificate = X509V3CertificateGenerator().run {
        setSerialNumber(BigInteger.valueOf(System.nanoTime()))
        setIssuerDN(X500Principal("CN=$name"))
        setSubjectDN(X500Principal("CN=$name"))
        setNotBefore(Date(System.currentTimeMillis() - 60_000))
        setNotAfter(Date(System.currentTimeMillis() + 600_000))
        setPublicKey(keys.public)
        setSignatureAlgorithm("SHA256withRSA")
        generate(keys.private)
    }

    /**
     * load(null, null) creates the empty in-memory store; with keys it holds a key entry under an
     * empty password for the server, else a trusted certificate for the client.
     */
    private fun store(cert: X509Certificate, keys: KeyPair? = null) = KeyStore.getInstance("PKCS12").apply {
        load(null, null)
        if (keys != null) setKeyEntry("k", keys.private, CharArray(0), arrayOf(cert)) else setCertificateEntry("c", cert)
    }

    @Test
    fun `Bouncy Castle sockets get ALPN and SNI`() = assertTimeoutPreemptively(Duration.ofSeconds(30)) {
        val keys = keys()
        val cert = selfSigned("localhost", keys)
        val kmf = KeyManagerFactory.getInstance("PKIX").apply { init(store(cert, keys), CharArray(0)) }
        // Port 0 takes any free port, bound to loopback only with a backlog of one.
        val server = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }.serverSocketFactory.createServerSocket(0, 1, InetAddress.getLoopbackAddress()) as SSLServerSocket
        // The client lists http/1.1 first, yet h2 is expected, so the server's own order picks the
        // protocol.
        server.sslParameters = server.sslParameters.apply { applicationProtocols = arrayOf("h2", "http/1.1") }
        val seen = CompletableFuture.supplyAsync {
            (server.accept() as SSLSocket).use { s ->
                s.soTimeout = 10_000
                s.startHandshake()
                val names = (s.session as ExtendedSSLSession).requestedServerNames
                // Echoes one byte plus one, so the client's 41 returns as 42 and proves data
                // passes after the handshake.
                s.outputStream.apply { write(s.inputStream.read() + 1); flush() }
                names.map { (it as SNIHostName).asciiName } to s.applicationProtocol
            }
        }
        val tmf = TrustManagerFactory.getInstance("PKIX").apply { init(store(cert)) }
        val factory = SSLContext.getInstance("TLS", BouncyCastleJsseProvider(BouncyCastleProvider()))
            .apply { init(null, tmf.trustManagers, null) }.socketFactory
        val provider = BcSocketProvider()
        (factory.createSocket(InetAddress.getLoopbackAddress(), server.localPort) as SSLSocket).use { socket ->
            socket.soTimeout = 10_000
            assertTrue(provider.accepts(socket))
            val platform = provider.provide(socket)
            assertTrue(platform.supportsSocketFactory(factory))
            assertFalse(platform.supportsSocketFactory(SSLSocketFactory.getDefault() as SSLSocketFactory))
            assertTrue(platform.supportsTlsExtensions(socket))
            // SNI and ALPN must be set before startHandshake; the server should see mod.test, not
            // the certificate's localhost.
            platform.configureTls(socket, "mod.test", listOf("http/1.1", "h2"))
            socket.startHandshake()
            assertEquals("h2", platform.selectedProtocol(socket))
            socket.outputStream.apply { write(41); flush() }
            assertEquals(42, socket.inputStream.read())
        }
        assertEquals(listOf("mod.test") to "h2", seen.get())
        server.close()

        (SSLSocketFactory.getDefault().createSocket() as SSLSocket).use { assertFalse(provider.accepts(it)) }
    }

    @Test
    fun `the certificate index finds the signing issuer`() {
        val keys = keys()
        val cert = selfSigned("issuer", keys)
        val sameNameOtherKey = selfSigned("issuer", keys())
        val stranger = selfSigned("other", keys())
        assertSame(cert, CertIndex(cert).findByIssuerAndSignature(cert))
        // sameNameOtherKey matches by name only, so the signature check must skip it and pick
        // cert.
        assertSame(cert, CertIndex(sameNameOtherKey, cert, stranger).findByIssuerAndSignature(cert))
        assertNull(CertIndex(sameNameOtherKey).findByIssuerAndSignature(cert))
        assertNull(CertIndex(stranger).findByIssuerAndSignature(cert))
    }
}
