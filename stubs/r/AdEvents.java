// Stand-in for the OM SDK's ad events (r.AdEvents).
package r;

public final class AdEvents {
    public final l_2 a;

    private AdEvents(l_2 session) {
        a = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        // Attaches nothing to the session, with no null or duplicate check; the OM SDK throws when
        // the session already has ad events.
        return new AdEvents((l_2) session);
    }
}
