// Stand-in for the OM SDK's media events (s.MediaEvents).
package s;

import com.google.android.play.core.assetpacks.o2_2;

import org.json.JSONObject;

public final class MediaEvents {
    public final r.l_2 a;

    public MediaEvents(r.l_2 session) {
        a = session;
    }

    public void playerStateChange(PlayerState playerState) {
        o2_2.d(playerState, "PlayerState is null");
        o2_2.k(a);
        JSONObject object = new JSONObject();
        v.a_2.c(object, "state", playerState);
        t.f.a(a.e.f(), "publishMediaEvent", "playerStateChange", object);
    }
}
