// Stand-in for AppLovin ExoPlayer's analytics collector: its events reach each analytics listener.
package com.applovin.exoplayer2.a;

public final class a_2 {
    public static void I(b_2.a_2 eventTime, b_2 listener) {
        listener.onEvent(eventTime);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.onMetadata(eventTime, metadata);
    }
}
