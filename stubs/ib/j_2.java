// Stand-in for DivKit-style item count (a_2) and item list (b_2) providers.
package ib;

import java.util.List;

public final class j_2 {
    public interface a_2 {
        int M();
    }

    public interface b_2 {
        List a();
    }
}
