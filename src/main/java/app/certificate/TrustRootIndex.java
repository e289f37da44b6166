package app.certificate;

import java.security.cert.X509Certificate;

/** Finds the trusted certificate that issued and signed a certificate, or null. */
public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
