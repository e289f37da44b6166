// Stand-in for the OM SDK's friendly obstruction (t.c_2).
package t;

import android.view.View;

import r.FriendlyObstructionPurpose;

public class c_2 {
    public final w.a_2 a;
    public final FriendlyObstructionPurpose b;

    public c_2(View view, FriendlyObstructionPurpose purpose) {
        a = new w.a_2(view);
        b = purpose;
    }
}
