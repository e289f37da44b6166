// Stand-in for the Yandex ads SDK's video ad player callback: a hands the ad to its listener.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.function.Consumer;

public final class d4_2 {
    public final Consumer<VideoAd> listener;

    public d4_2(Consumer<VideoAd> listener) {
        this.listener = listener;
    }

    public static void a(d4_2 callback, VideoAd videoAd) {
        callback.listener.accept(videoAd);
    }
}
