// Stand-in for a DivKit-style expression evaluator over a variable controller (b).
package j9;

public final class b_2 {
    public final l9.m_2 b;

    public b_2(l9.m_2 controller) {
        this.b = controller;
    }
}
