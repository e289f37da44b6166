package app.keys;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import k1.l_2;

import o0.f;

/**
 * Equality and hash depend only on key.equals and key.hashCode.
 */
public final class ObjectKey implements f {
    public final Object key;

    public ObjectKey(@NonNull Object key) {
        l_2.b(key);
        this.key = key;
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        // The digest uses key.toString(), so unequal keys with the same string produce the same
        // digest bytes.
        messageDigest.update(key.toString().getBytes(f.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + key +
                '}';
    }
}
