// Stand-in for the Yandex ads SDK's download manager (vv0) and its listener (b_2).
package com.yandex.mobile.ads.impl;

public class vv0 {
    public interface b_2 {
        void a(vv0 downloadManager, int taskCount);
    }
}
