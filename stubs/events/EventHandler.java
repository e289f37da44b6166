// Stand-in for the components runtime's event handler (events.EventHandler).
package events;

public interface EventHandler {
    void handle(Event event);
}
