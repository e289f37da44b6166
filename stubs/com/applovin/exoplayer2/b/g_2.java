// Stand-in for AppLovin ExoPlayer's audio renderer listener (g_2) and its event dispatcher (a_2).
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e_2;

public interface g_2 {
    void onAudioEnabled(e_2 counters);

    final class a_2 {
        public final g_2 listener;

        public a_2(g_2 listener) {
            this.listener = listener;
        }

        public static void b(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onAudioEnabled(counters);
        }
    }
}
