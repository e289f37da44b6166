/*
 * Mutable, serializable holder for one value; toString gives "null" when empty and otherwise the
 * value's own text.
 */
package app.reflect;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable {
    public T value;

    public final String toString() {
        T current = this.value;
        if (current == null) {
            return "null";
        }
        return current.toString();
    }

    public ValueHolder() {
    }
}
