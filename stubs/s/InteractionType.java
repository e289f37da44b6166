// Stand-in for the OM SDK's interaction type (s.InteractionType).
package s;

import java.util.Locale;

public enum InteractionType {
    CLICK;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
