// Stand-in for a DivKit-style variable observer registry.
package qa;

public interface n_2 {
    d9.d_2 a(String variableName, kotlin.jvm.functions.Function1 observer);
}
