/*
 * Wraps any non-null object as a Glide cache Key. The disk cache digest is fed the object's
 * toString bytes in Key.CHARSET, while equality and hashing delegate to the object itself.
 */
package app.keys;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(@NonNull Object key) {
        Preconditions.checkNotNull(key);
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Two ObjectKeys are equal when their wrapped objects are equal, not only when they
            // are the same wrapper.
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
