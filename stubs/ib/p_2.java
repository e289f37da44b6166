// Stand-in for a DivKit-style variable value provider (p_2.a_2).
package ib;

public final class p_2 {
    public interface a_2 {
        Object get(String variableName);
    }
}
