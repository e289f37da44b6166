// Stand-in for the OM SDK's activation (r.Omid).
package r;

import android.content.Context;

public final class Omid {
    public static Context a;

    public static void activate(Context context) {
        a = context.getApplicationContext();
    }
}
