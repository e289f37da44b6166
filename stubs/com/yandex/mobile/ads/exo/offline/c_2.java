// Stand-in for the Yandex ads SDK's download service: a records each manager's task count.
package com.yandex.mobile.ads.exo.offline;

import com.yandex.mobile.ads.impl.vv0;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final Map<vv0, Integer> taskCounts = new HashMap<>();

    public static void a(c_2 service, vv0 downloadManager, int taskCount) {
        service.taskCounts.put(downloadManager, taskCount);
    }
}
