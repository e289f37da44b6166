// Stand-in for a DI-style definition that gives its instance from a container.
package l6;

public interface d_2 {
    Object d(y_2 container);
}
