/*
 * Indexes certificates by subject so that, for a given certificate, a candidate issuer can be
 * found whose subject matches its issuer and whose public key verifies its signature. The index is
 * built once in init, and equality compares the indexes.
 */
package app.auth

import app.core2.CertificateLookup
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CertIndex(vararg certs: X509Certificate) : CertificateLookup {
    private var byIssuer: Map<X500Principal, Set<X509Certificate>>

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val principal = cert.issuerX500Principal
        // Returns the first matching candidate, or null when no certificate has that subject or
        // none verifies.
        return byIssuer[principal]?.find {
            try {
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                // Any failure during verification just rejects that candidate.
                false
            }
        }
    }

    override fun equals(other: Any?) = other === this || other is CertIndex && other.byIssuer == byIssuer
    override fun hashCode() = byIssuer.hashCode()

    init {
        // Group the certificates by their subject so issuers can be looked up.
        val map = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
        certs.forEach {
            map.getOrPut(it.subjectX500Principal) { mutableSetOf() }.add(it)
        }
        byIssuer = map
    }
}
