// Stand-in for the permissions helper's adapter from an Action to the permanently-denied handler.
package permission;

import kotlin.jvm.functions.Function2;

public final class ActionAdapter implements Function2 {
    public final PermissionUtils.Action action;

    public ActionAdapter(PermissionUtils.Action action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object requester, Object showRationale) {
        return action.onPermanentlyDenied(requester);
    }
}
