// Stand-in for the OM SDK's ad session (r.AdSession); b() starts it.
package r;

public abstract class AdSession {
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        // Creates a session even before Omid.activate, where the OM SDK throws
        // IllegalStateException.
        return new l_2(configuration, context);
    }

    public abstract void b();
}
