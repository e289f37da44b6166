// Stand-in for AppLovin ExoPlayer's decoder output buffer (i_2) and its owner (a_2).
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
