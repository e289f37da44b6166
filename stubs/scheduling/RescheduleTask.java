// Stand-in for the transport runtime's work initializer: the store and the scheduler it reschedules with.
package scheduling;

import persistence.EventStore;
import transport.Destination;

public final class RescheduleTask {
    public final EventStore store;
    public final Scheduler scheduler;

    public interface Scheduler {
        void schedule(Destination destination, int attempt);
    }

    public RescheduleTask(EventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
