// Stand-in for the Yandex ads SDK's player event listener (b4_2.a_2).
package com.yandex.mobile.ads.impl;

public final class b4_2 {
    public interface a_2 {
        void a();
    }
}
