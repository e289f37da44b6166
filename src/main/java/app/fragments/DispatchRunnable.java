/*
 * A Runnable that picks its action from kind and casts payload to the type that action needs. Kind
 * 0 is posted by CategoryFragment.loadCategories. It creates the categories request, keeps it in
 * the fragment's call field for cancellation, and enqueues CategoryCallback. Kinds 1 to 3 and any
 * other value each pass payload to a different static method.
 */
package app.fragments;

import com.yandex.mobile.ads.impl.h9_2;
import com.yandex.mobile.ads.impl.le1;
import com.yandex.mobile.ads.impl.r40;
import com.yandex.mobile.ads.impl.y80;

import java.util.Set;

import app.rest.ApiClient;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object payload;

    public DispatchRunnable(Object obj, int type) {
        kind = type;
        payload = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CategoryFragment categoryFragment = (CategoryFragment) payload;
                categoryFragment.call = ApiClient.getInstance().api.getCategories();
                categoryFragment.call.enqueue(new CategoryCallback(categoryFragment));
                break;
            }
            case 1:
                h9_2.c((h9_2.a_2) payload);
                break;
            case 2:
                le1.i((Set) payload);
                break;
            case 3:
                r40.b((r40) payload);
                break;
            default:
                // Every kind not listed above lands here, so payload must then be of the type this
                // call casts to.
                y80.c((y80) payload);
                break;
        }
    }
}
