// Stand-in for the OM SDK's preconditions (o2_2).
package com.google.android.play.core.assetpacks;

import android.text.TextUtils;

import r.Owner;
import r.l_2;

public class o2_2 {
    public static void d(Object object, String message) {
        if (object == null) throw new IllegalArgumentException(message);
    }

    public static void e(String string, String message) {
        if (TextUtils.isEmpty(string)) throw new IllegalArgumentException(message);
    }

    public static void j(l_2 session) {
        if (session.g) throw new IllegalStateException("AdSession is finished");
    }

    public static void k(l_2 session) {
        if (!session.f_3) throw new IllegalStateException("AdSession is not started");
    }

    public static void l(l_2 session) {
        if (session.b.a != Owner.NATIVE) throw new IllegalStateException("Impression owner is not native");
    }
}
