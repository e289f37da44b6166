// Stand-in for the reflection library's class descriptor (reflection.ClassInfo).
package reflection;

public interface ClassInfo {
    String getSimpleName();
}
