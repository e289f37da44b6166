package app.reflect;

/** Names a property of a class: its owner, name and getter signature. */
public class PropertyReference implements meta.PropertyInfo {
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public PropertyReference(Class<?> owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
