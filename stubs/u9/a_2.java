// Stand-in for a DivKit-style list provider (a_2.g_2).
package u9;

import java.util.List;

public final class a_2 {
    public interface g_2 {
        List a();
    }
}
