/*
 * Tests CertificateChainCleaner and CertificateHostnameVerifier with certificates made in the
 * test: cert signs with a chosen key pair, clean wraps one trusted certificate in a TrustRootIndex
 * and runs the cleaner for a fixed host, and session fakes an SSLSession through a dynamic proxy.
 * Chains are listed leaf first, and refusals are matched by a fragment of the
 * SSLPeerUnverifiedException message.
 */
package app.certificate;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.security.*;
import java.security.cert.*;
import java.security.cert.Certificate;
import java.util.*;

import javax.net.ssl.*;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.BeforeClass;
import org.junit.Test;

import okhttp3.internal.tls.TrustRootIndex;

public class CertificatesTest {
    /**
     * Two EC key pairs made once per class; OTHER signs just one certificate, one whose issuer
     * name matches but whose key does not.
     */
    private static KeyPair KEY, OTHER;

    @BeforeClass
    public static void keys() throws Exception {
        KEY = KeyPairGenerator.getInstance("EC").generateKeyPair();
        OTHER = KeyPairGenerator.getInstance("EC").generateKeyPair();
    }

    // Every certificate holds KEY's public key; an "ip:" name is an IP entry, any other a DNS entry.
    private static X509Certificate cert(String subject, String issuer, KeyPair signer, String... names) throws Exception {
        X509V3CertificateGenerator g = new X509V3CertificateGenerator();
        g.setSerialNumber(BigInteger.ONE);
        g.setSubjectDN(new X500Principal("CN=" + subject));
        g.setIssuerDN(new X500Principal("CN=" + issuer));
        g.setNotBefore(new Date(0));
        g.setNotAfter(new Date(4102444800000L));
        g.setPublicKey(KEY.getPublic());
        g.setSignatureAlgorithm("SHA256withECDSA");
        GeneralName[] alt = new GeneralName[names.length];
        for (int i = 0; i < names.length; i++) {
            boolean ip = names[i].startsWith("ip:");
            alt[i] = new GeneralName(ip ? GeneralName.iPAddress : GeneralName.dNSName, names[i].substring(ip ? 3 : 0));
        }
        g.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(alt));
        byte[] der = g.generate(signer.getPrivate()).getEncoded();
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private static List<Certificate> clean(X509Certificate trusted, Certificate... chain) throws Exception {
        // The index matches by name only: it returns trusted for any certificate whose issuer
        // equals trusted's subject, and null otherwise, so signature checks fall to the cleaner.
        TrustRootIndex index = c -> c.getIssuerX500Principal().equals(trusted.getSubjectX500Principal()) ? trusted : null;
        return new CertificateChainCleaner(index).clean(new ArrayList<>(Arrays.asList(chain)), "host");
    }

    @Test
    public void chainIsCleanedToTrustedRoot() throws Exception {
        // Every certificate holds KEY's public key and these are all signed by KEY, so every
        // signature verifies against every certificate; only issuer and subject names decide the
        // links.
        X509Certificate root = cert("root", "root", KEY), mid = cert("mid", "root", KEY), leaf = cert("leaf", "mid", KEY);
        // Out of order, with a stray certificate: the signer is found and the trusted root appended.
        assertEquals(Arrays.asList(leaf, mid, root), clean(root, leaf, cert("stray", "root", KEY), mid));
        // A self-signed trusted root counts as its own issuer for the index, and the result holds
        // it once, not twice.
        assertEquals(Arrays.asList(root), clean(root, root));
        // A trusted intermediate that nothing in the chain signs ends the chain.
        assertEquals(Arrays.asList(leaf, mid), clean(mid, leaf));
    }

    @Test
    public void untrustedForgedOrTooLongChainIsRefused() throws Exception {
        X509Certificate root = cert("root", "root", KEY), mid = cert("mid", "root", KEY);
        // Trusted is "x", which no certificate names as issuer, so mid cannot be linked to a trust
        // root.
        assertRefused("Failed to find", cert("x", "x", KEY), cert("leaf", "mid", KEY), mid);
        // The issuer name matches but another key signed the leaf.
        assertRefused("Failed to find", root, cert("leaf", "mid", OTHER), mid);
        Certificate[] chain = new Certificate[11];
        // c0 to c10 link by name, each issued by the next, and trust ends at c10, giving a chain
        // of eleven that the cleaner refuses as too long.
        for (int i = 0; i < 11; i++) chain[i] = cert("c" + i, "c" + (i + 1), KEY);
        assertRefused("too long", (X509Certificate) chain[10], chain);
    }

    private static void assertRefused(String message, X509Certificate trusted, Certificate... chain) throws Exception {
        try {
            clean(trusted, chain);
            // fail() throws AssertionError, which the catch below does not take, so an accepted
            // chain fails the test.
            fail();
        } catch (SSLPeerUnverifiedException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }

    @Test
    public void hostnamesWildcardsAndIpAddressesMatchTheirEntries() throws Exception {
        X509Certificate c = cert("s", "s", KEY, "*.example.com", "www.Site.org", "ip:10.0.0.1", "10.0.0.2");
        for (String host : new String[]{"a.example.com", "A.EXAMPLE.COM.", "www.site.org", "10.0.0.1"}) {
            assertTrue(host, CertificateHostnameVerifier.verifyHostname(host, c));
        }
        // One label per wildcard, and an IP host never matches a DNS entry.
        for (String host : new String[]{"b.a.example.com", "example.com", ".example.com", "10.0.0.2", "10.0.0.3"}) {
            assertFalse(host, CertificateHostnameVerifier.verifyHostname(host, c));
        }
        // verify reads the peer certificates from the session; when the session throws, verify
        // answers false instead of passing the exception on.
        assertTrue(CertificateHostnameVerifier.INSTANCE.verify("www.site.org", session(c)));
        assertFalse(CertificateHostnameVerifier.INSTANCE.verify("www.site.org", session(null)));
    }

    private static SSLSession session(X509Certificate c) {
        // Every proxied method returns the same one-certificate array, so the proxy serves only
        // calls that expect Certificate[]; with null, every call throws
        // SSLPeerUnverifiedException.
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[]{SSLSession.class}, (p, m, a) -> {
            if (c == null) throw new SSLPeerUnverifiedException("none");
            return new Certificate[]{c};
        });
    }
}
