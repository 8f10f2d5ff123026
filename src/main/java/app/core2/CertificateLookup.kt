package app.core2

import java.security.cert.X509Certificate
import unnamed.Marker

/**
 * Finds a certificate matching the issuer and signature of a given certificate.
 */
fun interface CertificateLookup {
    @Marker
    fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate?

}
