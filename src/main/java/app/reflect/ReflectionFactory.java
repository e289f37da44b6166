package app.reflect;

/** Base factory of class references, used when no full reflection implementation is present. */
public class ReflectionFactory {
}
