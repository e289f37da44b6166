// Stand-in for the OM SDK's device volume manager (t.g_2): a device volume, d its observer.
package t;

import android.content.Context;
import android.provider.Settings;

public class g_2 {
    private static final g_2 c = new g_2();
    public float a;
    public q.c_2 d;

    public static g_2 a() {
        return c;
    }

    public void b(Context context) {
        d = new q.c_2(context);
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, d);
        d.onChange(false);
    }
}
