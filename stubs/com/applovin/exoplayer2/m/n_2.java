// Stand-in for AppLovin ExoPlayer's video renderer listener (n_2) and its event dispatcher (a_2).
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

public interface n_2 {
    void onVideoEnabled(e_2 counters);

    final class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void e(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onVideoEnabled(counters);
        }
    }
}
