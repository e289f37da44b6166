// Stand-in for the OM SDK's view tree walker (y.b_2): i main handler, j running handler, l walk task, a ad views on screen.
package y;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static final b_2 h = new b_2();
    public static final Handler i = new Handler(Looper.getMainLooper());
    public static Handler j;
    public static final Runnable l = new a_2(h);
    public final List<View> a = new ArrayList<>();

    public void b() {
        a.clear();
        for (r.l_2 session : t.a_2.c.b) {
            View view = session.d.get();
            boolean shown = view != null && view.isShown();
            if (shown) a.add(view);
            session.e.a(shown ? x.a_2.a_3.AD_STATE_VISIBLE : x.a_2.a_3.AD_STATE_HIDDEN);
        }
        t.b_2.f_3.d = !a.isEmpty();
        t.b_2.f_3.e = a.isEmpty() ? null : a.get(0).getRootView();
    }
}
