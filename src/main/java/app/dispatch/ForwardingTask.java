/*
 * Defers one call so it can be posted as a Runnable. Kind 0 hands a strict-mode violation to the
 * policy's listener. Kind 1 passes the payload to a static method on the target's type. Any other
 * kind passes an event to the handler held as a map entry's key. Target and payload are cast
 * according to kind, so a mismatched pair throws ClassCastException only when run() executes.
 */
package app.dispatch;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;

import events.Event;
import events.EventHandler;

import java.util.Map;

/** Runs one of several deferred calls, selected by {@code kind}. */
public final class ForwardingTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ForwardingTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 falls to the default branch, so an unknown kind is treated as
        // a handler entry.
        switch (this.kind) {
            case 0:
                ((FragmentStrictMode.Policy) this.target).getListener$fragment_release().onViolation((Violation) this.payload);
                return;
            case 1:
                g_2.a_2.b((g_2.a_2) this.target, (e_2) this.payload);
                return;
            default:
                // The target is a handler entry; its key receives the payload.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.payload;
                ((EventHandler) entry.getKey()).handle(event);
                return;
        }
    }
}
