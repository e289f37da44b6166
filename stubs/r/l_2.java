// Stand-in for the OM SDK's ad session implementation (r.l_2): f_3 started, g finished, i impression sent, j loaded sent.
package r;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class l_2 extends AdSession {
    public final AdSessionContext a;
    public final AdSessionConfiguration b;
    public final List<t.c_2> c = new ArrayList<>();
    public w.a_2 d = new w.a_2(null);
    public x.a_2 e;
    public boolean f_3;
    public boolean g;
    public final String h = UUID.randomUUID().toString();
    public boolean i;
    public boolean j;

    public l_2(AdSessionConfiguration configuration, AdSessionContext context) {
        a = context;
        b = configuration;
        e = new x.a_2(context);
        t.a_2.c.a.add(this);
    }

    @Override
    public void b() {
        if (f_3) return;
        f_3 = true;
        if (t.a_2.c.b.isEmpty()) {
            t.g_2.a().b(Omid.a);
            t.b_2.f_3.c = true;
            y.b_2.j = new Handler(Looper.getMainLooper());
            y.b_2.j.post(y.b_2.l);
        }
        t.a_2.c.b.add(this);
        JSONObject partner = new JSONObject();
        v.a_2.c(partner, "partnerName", a.a.a);
        v.a_2.c(partner, "partnerVersion", a.a.b);
        t.f.a(e.f(), "startSession", partner);
    }
}
