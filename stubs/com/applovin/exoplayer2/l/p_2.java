// Stand-in for AppLovin ExoPlayer's listener set (p_2) and its event (a_2).
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}
