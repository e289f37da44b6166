// Stand-in for the Yandex ads SDK's video ad notifier: r hands the ad to each listener of the set.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;
import java.util.function.Consumer;

public final class i30 {
    public static void r(Set<Consumer<VideoAd>> listeners, VideoAd videoAd) {
        for (Consumer<VideoAd> listener : listeners) {
            listener.accept(videoAd);
        }
    }
}
