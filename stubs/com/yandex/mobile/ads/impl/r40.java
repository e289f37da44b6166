// Stand-in for a Yandex ads SDK task: b runs its action.
package com.yandex.mobile.ads.impl;

public final class r40 {
    public final Runnable action;

    public r40(Runnable action) {
        this.action = action;
    }

    public static void b(r40 task) {
        task.action.run();
    }
}
