/*
 * Finds which CA certificate, out of a fixed set given at construction, issued a certificate. The
 * constructor groups the CAs by subject name. A lookup narrows the candidates by the certificate's
 * issuer name and accepts the first one whose public key verifies the signature. Equality and hash
 * code both follow the grouped map.
 */
package app.trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index for quickly finding an issuer certificate.
 */
public final class TrustAnchorIndex implements CertificateIssuerIndex {
    /**
     * Maps each subject name to the CAs with that subject, in the order they were given; a
     * repeated certificate is kept once by the set.
     */
    public final Map<X500Principal, Set<X509Certificate>> issuerIndex;

    /**
     * Constructs a index instance.
     *
     * @param caCerts may not be null
     */
    public TrustAnchorIndex(X509Certificate... caCerts) {
        // A null array makes this check throw before any indexing happens.
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");

        Map<X500Principal, Set<X509Certificate>> index = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            // CAs that share a subject name collect in one set, so a lookup can try each of them
            // in turn.
            Set<X509Certificate> caSet = index.get(subject);
            if (caSet == null) {
                caSet = new LinkedHashSet<>();
                index.put(subject, caSet);
            }
            caSet.add(caCert);
        }
        this.issuerIndex = index;
    }

    @Override
    public X509Certificate findIssuerCertificate(X509Certificate cert) {
        // When no CA's subject matches the issuer name, the method returns null without checking
        // any signature.
        Set<X509Certificate> certsByIssuer = this.issuerIndex.get(cert.getIssuerX500Principal());
        if (certsByIssuer != null) {
            // first candidate whose public key verifies the certificate's signature
            for (X509Certificate candidate : certsByIssuer) {
                try {
                    // verify throws on a wrong key or a bad signature; the exception is swallowed,
                    // the next candidate is tried, and null results if none verifies.
                    cert.verify(candidate.getPublicKey());
                    return candidate;
                } catch (Exception ignore) {
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof TrustAnchorIndex && Intrinsics.areEqual(((TrustAnchorIndex) obj).issuerIndex, this.issuerIndex));

    }

    @Override
    public int hashCode() {
        return this.issuerIndex.hashCode();
    }
}
