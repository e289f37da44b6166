// Stand-in for the OM SDK's weak view reference (w.a_2).
package w;

import android.view.View;

import java.lang.ref.WeakReference;

public class a_2 extends WeakReference<View> {
    public a_2(View view) {
        super(view);
    }
}
