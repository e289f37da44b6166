// Stand-in for the OM SDK's ad position (s.Position).
package s;

import java.util.Locale;

public enum Position {
    STANDALONE;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
