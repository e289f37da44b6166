// Stand-in for the OM SDK's error logger (id.f).
package id;

import android.util.Log;

public class f {
    public static void a(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}
