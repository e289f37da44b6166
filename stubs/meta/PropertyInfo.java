// Stand-in for the reflection library's property descriptor (meta.PropertyInfo).
package meta;

public interface PropertyInfo<T> {}
