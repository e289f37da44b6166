// Stand-in for the transport runtime's dropped-event record and its reasons (events.DroppedEvent).
package events;

public final class DroppedEvent {
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
