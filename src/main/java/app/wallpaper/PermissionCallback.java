/*
 * Kotlin function adapter that, when invoked, ignores its argument and passes the stored requester
 * to the wrapped callback. A null callback makes it a no-op, and it always returns null.
 */
package app.wallpaper;

import com.zipoapps.permissions.PermissionRequester;

import kotlin.jvm.functions.Function1;

public final class PermissionCallback implements Function1 {
    public final Function1 callback;
    public final PermissionRequester requester;

    public PermissionCallback(Function1 callback, PermissionRequester requester) {
        this.callback = callback;
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object permissionRequester) {
        if (this.callback != null) {
            this.callback.invoke(requester);
        }
        return null;
    }
}
