package app.keys;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import o0.f;

/**
 * Shared singleton that writes nothing into the digest.
 */
public final class EmptySignature implements f {
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public void b(@NonNull MessageDigest messageDigest) {

    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
