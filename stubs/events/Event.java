// Stand-in for the components runtime's event (events.Event).
package events;

public final class Event<T> {
    public final T payload;

    public Event(T payload) {
        this.payload = payload;
    }
}
