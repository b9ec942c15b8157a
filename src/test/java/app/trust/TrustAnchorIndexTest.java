/*
 * Tests TrustAnchorIndex lookup and equality with certificates made on the fly. Two self-signed
 * CAs share the subject CN=Root CA but have different RSA keys, and the leaves name that subject
 * as issuer and are signed by a chosen key. A lookup must match both the issuer name and a key
 * that verifies the leaf's signature, and listing a certificate twice must not change equality or
 * hash code.
 */
package app.trust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

public class TrustAnchorIndexTest {
    private static final X500Principal ROOT = new X500Principal("CN=Root CA");
    /**
     * Static fields initialize in text order, so the keys must stay above the certificates that
     * use them.
     */
    private static final KeyPair OLD_KEY = newKeyPair();
    private static final KeyPair NEW_KEY = newKeyPair();
    private static final KeyPair OTHER_KEY = newKeyPair();
    private static final X509Certificate OLD_CA = cert(ROOT, OLD_KEY.getPublic(), ROOT, OLD_KEY.getPrivate());
    private static final X509Certificate NEW_CA = cert(ROOT, NEW_KEY.getPublic(), ROOT, NEW_KEY.getPrivate());

    @Test
    public void findsTheIssuerByNameAndVerifyingKey() {
        TrustAnchorIndex index = new TrustAnchorIndex(OLD_CA, NEW_CA);
        assertSame(OLD_CA, index.findIssuerCertificate(leaf(OLD_KEY.getPrivate())));
        // Both CAs share the subject: only the one whose key verifies is returned.
        assertSame(NEW_CA, index.findIssuerCertificate(leaf(NEW_KEY.getPrivate())));
    }

    @Test
    public void unknownIssuerOrNoVerifyingKeyGivesNull() {
        TrustAnchorIndex index = new TrustAnchorIndex(OLD_CA);
        X509Certificate strangers = cert(new X500Principal("CN=Leaf"), OTHER_KEY.getPublic(),
                new X500Principal("CN=Other CA"), OTHER_KEY.getPrivate());
        // The issuer CN=Other CA is not in the index, so the name lookup already fails.
        assertNull(index.findIssuerCertificate(strangers));
        // The issuer name matches OLD_CA, but the leaf was signed with NEW_KEY, so the signature
        // check rejects it.
        assertNull(index.findIssuerCertificate(leaf(NEW_KEY.getPrivate())));
    }

    @Test
    public void equalIndexesHaveEqualHashCodes() {
        TrustAnchorIndex index = new TrustAnchorIndex(OLD_CA, NEW_CA);
        // Listing OLD_CA a second time must leave the index equal to the one without the
        // duplicate.
        TrustAnchorIndex same = new TrustAnchorIndex(OLD_CA, NEW_CA, OLD_CA);
        assertEquals(index, same);
        assertEquals(index.hashCode(), same.hashCode());
        assertNotEquals(index, new TrustAnchorIndex(OLD_CA));
        // equals must return false for an object of another type rather than fail.
        assertNotEquals(index, "not an index");
    }

    private static X509Certificate leaf(PrivateKey signer) {
        // The leaf's own key is always OTHER_KEY, so only the signer decides which CA verifies it.
        return cert(new X500Principal("CN=Leaf"), OTHER_KEY.getPublic(), ROOT, signer);
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            // Wrapped as unchecked so the static field initializers can call it.
            throw new IllegalStateException(e);
        }
    }

    private static X509Certificate cert(X500Principal subject, PublicKey key, X500Principal issuer, PrivateKey signer) {
        try {
            Date now = new Date();
            // The serial is the current time in milliseconds. Validity runs from now for
            // 86,400,000 ms, which is 24 hours.
            JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuer, BigInteger.valueOf(now.getTime()),
                    now, new Date(now.getTime() + 86_400_000L), subject, key);
            return new JcaX509CertificateConverter().getCertificate(
                    builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(signer)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
