// Stand-in for the Pangle SDK's logger (com.bytedance.sdk.component.utils.Logger).
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("Logger", msg);
    }
}
