// Stand-in for a property descriptor type (od.h).
package od;

public interface h<T> {
}
