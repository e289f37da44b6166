// Stand-in for a Yandex ads SDK notifier: i runs each queued callback of the set.
package com.yandex.mobile.ads.impl;

import java.util.Set;

public final class le1 {
    public static void i(Set<Runnable> callbacks) {
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
