// Stand-in for AppLovin ExoPlayer's analytics listener (b_2) and its event time (a_2).
package com.applovin.exoplayer2.a;

public interface b_2 {
    void onEvent(a_2 eventTime);

    void onMetadata(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata);

    final class a_2 {
    }
}
