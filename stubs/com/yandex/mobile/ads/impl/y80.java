// Stand-in for a Yandex ads SDK task: c runs its action.
package com.yandex.mobile.ads.impl;

public final class y80 {
    public final Runnable action;

    public y80(Runnable action) {
        this.action = action;
    }

    public static void c(y80 task) {
        task.action.run();
    }
}
