// Stand-in for the OM SDK's ad session registry (t.a_2): a all sessions, b started ones.
package t;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final a_2 c = new a_2();
    public final List<r.l_2> a = new ArrayList<>();
    public final List<r.l_2> b = new ArrayList<>();
}
