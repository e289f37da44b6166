// Stand-in for a DivKit-style variable: b gives its value.
package oa;

public final class d_2 {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
