// Stand-in for a one-argument function type of the helper SDK.
package functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
