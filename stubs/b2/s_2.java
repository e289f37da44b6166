// Stand-in for the transport runtime's transport context (b2.s_2).
package b2;

public final class s_2 extends transport.Destination {
    public s_2(String backendName) {
        super(backendName);
    }
}
