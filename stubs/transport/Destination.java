// Stand-in for the transport runtime's destination, a backend that events go to (transport.Destination).
package transport;

public class Destination {
    public final String backendName;

    public Destination(String backendName) {
        this.backendName = backendName;
    }
}
