// Stand-in for the Yandex ads SDK's bidder token listener.
package com.yandex.mobile.ads.common;

public interface BidderTokenLoadListener {
    void onBidderTokenLoaded(String bidderToken);
}
