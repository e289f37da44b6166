/*
 * A Glide cache Key that adds no bytes to the disk cache digest, shared through a single static
 * instance.
 */
package app.keys;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    /**
     * Shared instance; all callers hand out the same key object.
     */
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
