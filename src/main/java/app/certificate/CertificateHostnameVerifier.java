/*
 * Checks that the host a TLS connection was made to is covered by the peer's leaf certificate,
 * using only its subject alternative names. verify takes the first peer certificate and passes it
 * to verifyHostname, which picks one of two paths. For an IP literal, type 7 entries are compared
 * by case-insensitive equality. For any other host, type 2 entries are matched as DNS patterns,
 * which may carry a single leading wildcard label. A certificate with no matching entry fails,
 * since no other certificate field is consulted.
 */
package app.certificate;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, an SSLException, when the
            // peer is unverified, and the catch below turns that into false. Only index 0, the
            // leaf certificate, is checked.
            Certificate[] certificates = session.getPeerCertificates();
            return verifyHostname(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    // Subject alternative name type 7 is an IP address, type 2 a DNS name.
    public static ArrayList getSubjectAltNames(X509Certificate certificate) {
        List<String> ipNames = getSubjectAltNamesOfType(certificate, 7);
        List<String> dnsNames = getSubjectAltNamesOfType(certificate, 2);
        ArrayList result = new ArrayList(ipNames.size() + dnsNames.size());
        result.addAll(ipNames);
        result.addAll(dnsNames);
        return result;
    }

    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            // A null collection means the certificate has no subject alternative name extension.
            if (subjectAltNames == null) return Collections.emptyList();
            for (List<?> subjectAltName : subjectAltNames) {
                // Each entry is a list whose first element is the Integer name type and whose
                // second is the value, which is a String for DNS and IP types. Malformed or
                // other-typed entries are skipped.
                if (subjectAltName == null || subjectAltName.size() < 2) continue;
                Integer altNameType = (Integer) subjectAltName.get(0);
                if (altNameType == null || altNameType != type) continue;
                String altName = (String) subjectAltName.get(1);
                if (altName != null) {
                    result.add(altName);
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        return Util.verifyAsIpAddress(hostname)
                ? verifyIpAddress(hostname, certificate)
                : verifyDnsName(hostname, certificate);
    }

    private static boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {

        List<String> altNames = getSubjectAltNamesOfType(certificate, 7);
        for (int i = 0, size = altNames.size(); i < size; ++i) {
            if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
                return true;
            }
        }

        return false;

    }

    private static boolean verifyDnsName(String hostname, X509Certificate certificate) {
        // The host is lowercased once here, and each pattern is lowercased inside the matcher, so
        // the comparison ignores case on both sides.
        hostname = hostname.toLowerCase(Locale.US);
        List<String> altNames = getSubjectAltNamesOfType(certificate, 2);
        Iterator<String> i = altNames.iterator();

        while (i.hasNext()) {
            String altName = i.next();
            if (verifyHostname(hostname, altName)) {
                return true;
            }
        }

        return false;
    }

    private static boolean verifyHostname(String hostname, String pattern) {
        // Empty names, names with a leading dot and names ending in ".." are rejected outright for
        // both host and pattern.
        if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..")) {
            if (pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                // Both sides are given a trailing dot, so "example.com" and "example.com." compare
                // equal.
                if (!hostname.endsWith(".")) {
                    hostname = hostname + '.';
                }

                if (!pattern.endsWith(".")) {
                    pattern = pattern + '.';
                }

                pattern = pattern.toLowerCase(Locale.US);
                if (!pattern.contains("*")) {
                    return hostname.equals(pattern);
                } else if (pattern.startsWith("*.") && pattern.indexOf('*', 1) == -1 && hostname.length() >= pattern.length() && !"*.".equals(pattern)) {
                    String suffix = pattern.substring(1);
                    if (!hostname.endsWith(suffix)) {
                        return false;
                    } else {
                        int suffixStartIndexInHostname = hostname.length() - suffix.length();
                        // The wildcard covers exactly one label. With pattern "*.example.com." the
                        // suffix is ".example.com.". For "a.example.com." the suffix starts at 1,
                        // and lastIndexOf('.', 0) is -1, so the host matches. For
                        // "a.b.example.com." the suffix starts at 3, and a dot is found at 1, so
                        // the host is rejected.
                        if (suffixStartIndexInHostname > 0 && hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
