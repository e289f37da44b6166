// Stand-in for the OM SDK's VAST properties (s.VastProperties): a skippable, b skip offset, c auto-play, d position.
package s;

public final class VastProperties {
    public final boolean a;
    public final Float b;
    public final boolean c;
    public final Position d;

    public VastProperties(boolean skippable, Float skipOffset, Position position) {
        a = skippable;
        b = skipOffset;
        // Auto-play is fixed to true; the OM SDK's VastProperties factories take it as an
        // argument.
        c = true;
        d = position;
    }
}
