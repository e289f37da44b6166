// Stand-in for the OM SDK's tracking state (t.b_2): c tracking, d an ad on screen, e its root view.
package t;

import android.view.View;

public class b_2 {
    public static final b_2 f_3 = new b_2();
    public boolean c;
    public boolean d;
    public View e;
}
