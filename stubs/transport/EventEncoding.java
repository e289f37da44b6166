// Stand-in for the transport runtime's event encoding (transport.EventEncoding).
package transport;

public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
