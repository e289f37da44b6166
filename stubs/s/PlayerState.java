// Stand-in for the OM SDK's player state (s.PlayerState).
package s;

import java.util.Locale;

public enum PlayerState {
    NORMAL, FULLSCREEN;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
