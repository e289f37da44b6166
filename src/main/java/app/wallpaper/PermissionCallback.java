package app.wallpaper;

import com.zipoapps.permissions.PermissionRequester;

import functions.UnaryFunction;

public final class PermissionCallback implements UnaryFunction {
    public final UnaryFunction callback;
    public final PermissionRequester requester;

    public PermissionCallback(UnaryFunction callback, PermissionRequester requester) {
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
