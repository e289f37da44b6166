// Stand-in for the transport runtime's synchronization guard and its guarded work (sync.LockGuard).
package sync;

public interface LockGuard {
    interface GuardedWork {
        Object execute();
    }
}
