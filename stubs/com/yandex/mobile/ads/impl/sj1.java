// Stand-in for the Yandex ads SDK's bidder token loader: hands its token to the listener.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.common.BidderTokenLoadListener;

public final class sj1 {
    public final String token;

    public sj1(String token) {
        this.token = token;
    }

    public static void a(sj1 loader, Context context, BidderTokenLoadListener listener) {
        listener.onBidderTokenLoaded(loader.token);
    }
}
