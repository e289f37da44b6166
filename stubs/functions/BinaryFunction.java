// Stand-in for a two-argument function type of the helper SDK.
package functions;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
