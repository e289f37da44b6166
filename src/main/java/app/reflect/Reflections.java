/*
 * Exposes a process-wide Kotlin ReflectionFactory chosen once when the class loads, a shared empty
 * KClass array, and classOf, which wraps a Java class in a ClassReference.
 */
package app.reflect;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class Reflections {
    public static final ReflectionFactory factory;
    public static final KClass[] emptyClasses;

    static {
        // Prefer the full reflection implementation when it is on the classpath.
        ReflectionFactory loaded = null;
        try {
            // The full reflection factory is loaded by name, so it is used only when present. Any
            // of the caught failures leaves loaded null, and the base factory is used instead.
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        factory = loaded == null ? new ReflectionFactory() : loaded;
        emptyClasses = new KClass[0];
    }

    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }
}
