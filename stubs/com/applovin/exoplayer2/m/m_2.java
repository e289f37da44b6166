// Stand-in for AppLovin ExoPlayer's video frame release helper (m_2) and its display helper listener (b_2.a_2).
package com.applovin.exoplayer2.m;

import android.view.Display;

public final class m_2 {
    public float displayRefreshRate;

    public static void a(m_2 helper, Display display) {
        helper.displayRefreshRate = display.getRefreshRate();
    }

    public interface b_2 {
        interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
