// Stand-in for the OM SDK's ad session publisher (x.a_2): holds the WebView the session publishes into.
package x;

import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

public class a_2 {
    public enum a_3 { AD_STATE_IDLE, AD_STATE_VISIBLE, AD_STATE_HIDDEN }

    private WebView a;
    private final boolean b;
    public s.MediaEvents c;
    public a_3 d = a_3.AD_STATE_IDLE;
    public long e = System.nanoTime();

    public a_2(r.AdSessionContext context) {
        b = context.e == r.AdSessionContextType.NATIVE;
        if (!b) {
            a = context.b;
            return;
        }
        a = new WebView(r.Omid.a);
        a.getSettings().setJavaScriptEnabled(true);
        a.loadUrl("javascript:" + context.c);
        JSONArray scripts = new JSONArray();
        for (r.VerificationScriptResource resource : context.d) {
            JSONObject script = new JSONObject();
            v.a_2.c(script, "vendorKey", resource.a);
            v.a_2.c(script, "resourceUrl", resource.b);
            v.a_2.c(script, "verificationParameters", resource.c);
            scripts.put(script);
        }
        t.f.a(a, "injectVerificationScriptResources", scripts);
    }

    public WebView f() {
        return a;
    }

    public void a(a_3 state) {
        if (state == d) return;
        d = state;
        e = System.nanoTime();
        t.f.a(a, "setState", state.name());
    }

    public void b(String event) {
        t.f.a(a, "publishMediaEvent", event);
    }

    public void e() {
        if (b) a.destroy();
        a = null;
    }
}
