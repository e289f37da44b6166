// Stand-in for a DI-style container.
package l6;

public final class y_2 {
}
