// Stand-in for the transport runtime's encoding (y1.b_2).
package y1;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
