package app.reflect;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable {
    public T value;

    public final String toString() {
        // Reads the field once, so the null check and toString act on the same value.
        T t10 = this.value;
        if (t10 == null) {
            return "null";
        }
        return t10.toString();
    }

    public ValueHolder() {
    }
}
