// Stand-in for the OM SDK's JavaScript bridge (t.f): a call becomes javascript:omidBridge.method(args as JSON).
package t;

import android.webkit.WebView;

import org.json.JSONObject;

public class f {
    public static void a(WebView webView, String method, Object... args) {
        StringBuilder js = new StringBuilder("javascript:omidBridge.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            js.append(i == 0 ? "" : ",").append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : args[i]);
        }
        webView.loadUrl(js.append(')').toString());
    }
}
