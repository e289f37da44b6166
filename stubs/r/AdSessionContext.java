// Stand-in for the OM SDK's ad session context (r.AdSessionContext).
package r;

import android.webkit.WebView;

import java.util.List;

public final class AdSessionContext {
    public final Partner a;
    public final WebView b;
    public final String c;
    public final List<VerificationScriptResource> d;
    public final AdSessionContextType e;

    /**
     * Unlike this public constructor, the OM SDK builds contexts only through static create
     * methods that check their arguments.
     */
    public AdSessionContext(Partner partner, WebView webView, String js, List<VerificationScriptResource> resources, AdSessionContextType type) {
        a = partner;
        b = webView;
        c = js;
        d = resources;
        e = type;
    }
}
