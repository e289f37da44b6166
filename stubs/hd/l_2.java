// Stand-in for a one-argument function type (hd.l_2).
package hd;

public interface l_2 {
    Object invoke(Object value);
}
