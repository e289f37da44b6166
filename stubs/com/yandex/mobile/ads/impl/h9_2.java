// Stand-in for a Yandex ads SDK notifier: c tells its listener.
package com.yandex.mobile.ads.impl;

public final class h9_2 {
    public interface a_2 {
        void a();
    }

    public static void c(a_2 listener) {
        listener.a();
    }
}
