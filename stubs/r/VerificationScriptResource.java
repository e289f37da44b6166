// Stand-in for the OM SDK's verification script resource (r.VerificationScriptResource).
package r;

import java.net.URL;

public final class VerificationScriptResource {
    public final String a;
    public final URL b;
    public final String c;

    public VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        a = vendorKey;
        b = resourceUrl;
        c = verificationParameters;
    }
}
