package app.reflect;

import reflection.ClassInfo;

/** A reference to a Java class. */
public final class ClassReference implements ClassInfo {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public String getSimpleName() {
        return jClass.getSimpleName();
    }
}
