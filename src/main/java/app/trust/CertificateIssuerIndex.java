package app.trust;

import java.security.cert.X509Certificate;

/**
 * Finds the CA certificate that issued a given certificate.
 */
public interface CertificateIssuerIndex {
    /**
     * Returns the issuer of cert, or null when none is known.
     */
    X509Certificate findIssuerCertificate(X509Certificate cert);
}
